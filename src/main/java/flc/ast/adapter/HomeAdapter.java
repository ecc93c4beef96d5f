/*
 * Adapter over StkResBean items that registers StkSingleSpanProvider 108 and MultiTypeItemProvider
 * 6 in its constructor.
 */
package flc.ast.adapter;

import com.valtaza.camera.kit.height.MultiTypeItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

/**
 * Tag resources of the home tab and of HomeMoreActivity; MultiTypeItemProvider(6) loads each URL.
 */
public class HomeAdapter extends StkProviderMultiAdapter<StkResBean> {

    /**
     * True in the full category grid (HomeMoreActivity), false on the home tab.
     */
    public boolean isMore;

    public HomeAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(108));
        addItemProvider(new MultiTypeItemProvider(6));
    }
}
