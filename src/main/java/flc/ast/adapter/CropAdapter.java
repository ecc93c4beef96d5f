/*
 * Lists MyCropBean items through two item providers registered in the constructor: a
 * StkSingleSpanProvider built with 110 and a MultiTypeItemProvider built with 3.
 */
package flc.ast.adapter;

import com.valtaza.camera.kit.height.MultiTypeItemProvider;

import flc.ast.bean.MyCropBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CropAdapter extends StkProviderMultiAdapter<MyCropBean> {
    public CropAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(110));
        addItemProvider(new MultiTypeItemProvider(3));
    }
}
