/*
 * Grid adapter for SelectMediaEntity with one provider. That provider loads each item's path
 * through Glide into ivSelPic and shows ivSelPicCheck for checked items.
 */
package flc.ast.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Device pictures (or videos, drawn by a frame) with a check mark on the checked ones.
 */
public class SelectPicAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public SelectPicAdapter() {
        addItemProvider(new SelectPicProvider());
    }

    /**
     * An entity without a path is the take-a-photo placeholder and shows the camera icon.
     */
    public static class SelectPicProvider extends BaseItemProvider<SelectMediaEntity> {

        @Override
        public int getItemViewType() {
            // The only provider here, registered under view type 1.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_pic;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, SelectMediaEntity item) {
            ImageView ivSelPic = baseViewHolder.getView(R.id.ivSelPic);
            if (TextUtils.isEmpty(item.getPath())) {
                // Clearing first cancels any Glide load still pending for this recycled view,
                // which could otherwise replace the camera icon later.
                Glide.with(getContext()).clear(ivSelPic);
                ivSelPic.setImageResource(android.R.drawable.ic_menu_camera);
            } else {
                // Glide loads the path asynchronously, so the image may appear after the bind
                // returns.
                Glide.with(getContext()).load(item.getPath()).into(ivSelPic);
            }
            // Set on every bind, so a recycled row never keeps the previous item's check mark.
            baseViewHolder.setVisible(R.id.ivSelPicCheck, item.isChecked());
        }
    }
}
