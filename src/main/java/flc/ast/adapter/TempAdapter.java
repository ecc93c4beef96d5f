/*
 * Lists MyTempBean items through two item providers added at construction: a StkSingleSpanProvider
 * built with 85 and a MultiTypeItemProvider built with 9.
 */
package flc.ast.adapter;

import com.valtaza.camera.kit.height.MultiTypeItemProvider;

import flc.ast.bean.MyTempBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class TempAdapter extends StkProviderMultiAdapter<MyTempBean> {
    public TempAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(85));
        addItemProvider(new MultiTypeItemProvider(9));
    }
}
