/*
 * Shows StickerBean items as sticker icons, with a selector mark visible on each row whose bean
 * reports isSelected.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.StickerBean;

import quch.biqi.baoo.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class VividPicAdapter extends StkProviderMultiAdapter<StickerBean> {

    public VividPicAdapter() {
        super(4);
        addItemProvider(new VividPicProvider());
    }

    /**
     * The only provider this adapter adds, under view type 1, so every row uses vivid_pic_item.
     */
    public class VividPicProvider extends com.chad.library.adapter.base.provider.BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.vivid_pic_item;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object data) {
            StickerBean item = (StickerBean) data;
            ImageView ivPicStickerShowImage = baseViewHolder.getView(R.id.ivPicStickerShowImage);
            // The icon value goes to Glide unchanged.
            Glide.with(getContext()).load(item.getStickerIcon()).into(ivPicStickerShowImage);

            // Visibility is set on every bind, for true and for false, so a reused row never keeps
            // an old mark; to move the mark, the caller must change isSelected and rebind the rows
            // concerned.
            baseViewHolder.setVisible(R.id.ivViviSelector, item.isSelected());
        }
    }

}
