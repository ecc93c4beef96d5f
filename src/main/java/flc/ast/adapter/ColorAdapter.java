/*
 * Its item providers, a StkSingleSpanProvider and MultiTypeItemProvider 2, are registered once in
 * the constructor, before any MyColorBean list reaches the adapter.
 */
package flc.ast.adapter;

import com.valtaza.camera.kit.height.MultiTypeItemProvider;

import flc.ast.bean.MyColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Same shape as the sibling adapters; MultiTypeItemProvider(2) binds each colour item.
 */
public class ColorAdapter extends StkProviderMultiAdapter<MyColorBean> {
    public ColorAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(110));
        addItemProvider(new MultiTypeItemProvider(2));
    }
}
