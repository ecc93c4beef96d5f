/*
 * Lists MyTempBean items through two item providers added at construction: a StkSingleSpanProvider
 * built with 110 and a MultiTypeItemProvider built with 10.
 */
package flc.ast.adapter;

import com.valtaza.camera.kit.height.MultiTypeItemProvider;

import flc.ast.bean.MyTempBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class TempMakeAdapter extends StkProviderMultiAdapter<MyTempBean> {
    public TempMakeAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(110));
        addItemProvider(new MultiTypeItemProvider(10));
    }
}
