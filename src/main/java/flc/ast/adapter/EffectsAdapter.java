/*
 * Lists MyEffectsBean items through two item providers added at construction: a
 * StkSingleSpanProvider built with 110 and a MultiTypeItemProvider built with 4.
 */
package flc.ast.adapter;

import com.valtaza.camera.kit.height.MultiTypeItemProvider;

import flc.ast.bean.MyEffectsBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class EffectsAdapter extends StkProviderMultiAdapter<MyEffectsBean> {
    public EffectsAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(110));
        addItemProvider(new MultiTypeItemProvider(4));
    }
}
