/*
 * Sets up its item providers, StkSingleSpanProvider 110 and MultiTypeItemProvider 8, in the
 * constructor, so callers only supply MyStickerBean lists.
 */
package flc.ast.adapter;

import com.valtaza.camera.kit.height.MultiTypeItemProvider;

import flc.ast.bean.MyStickerBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Same shape as the sibling adapters; MultiTypeItemProvider(8) binds each sticker item.
 */
public class StickerAdapter extends StkProviderMultiAdapter<MyStickerBean> {
    public StickerAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(110));
        addItemProvider(new MultiTypeItemProvider(8));
    }
}
