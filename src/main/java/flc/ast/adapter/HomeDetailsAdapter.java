/*
 * Lists StkResBean items through two item providers added at construction: a StkSingleSpanProvider
 * built with 108 and a MultiTypeItemProvider built with 6.
 */
package flc.ast.adapter;

import com.valtaza.camera.kit.height.MultiTypeItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class HomeDetailsAdapter extends StkProviderMultiAdapter<StkResBean> {
    public HomeDetailsAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(108));
        addItemProvider(new MultiTypeItemProvider(6));
    }
}
