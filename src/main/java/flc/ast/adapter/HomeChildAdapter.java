/*
 * Lists StkResBean items as images: one provider binds item_home_child and loads each item's
 * getUrl into ivImage with Glide.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import quch.biqi.baoo.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

public class HomeChildAdapter extends StkProviderMultiAdapter<StkResBean> {

    public HomeChildAdapter() {
        super(3);
        addItemProvider(new HomeChildProvider());
    }

    /**
     * The sole provider, under view type 1, so every row uses item_home_child.
     */
    public class HomeChildProvider extends com.chad.library.adapter.base.provider.BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home_child;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object data) {
            StkResBean item = (StkResBean) data;
            ImageView ivImage = baseViewHolder.getView(R.id.ivImage);
            // SearchContentAdapter uses this same layout and view but loads getThumbUrl instead of
            // getUrl.
            Glide.with(context).load(item.getUrl()).into(ivImage);
        }
    }


}
