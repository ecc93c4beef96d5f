/*
 * Shows StkResBean items as pictures: its single provider loads each item's URL with Glide into
 * iv_dynamicIv of dynamic_layout.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import quch.biqi.baoo.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

public class DynamicAdapter extends StkProviderMultiAdapter<StkResBean> {

    public DynamicAdapter() {
        super(4);
        addItemProvider(new DynamicProvider());
    }

    /**
     * The only provider added, under view type 1, so all rows share dynamic_layout.
     */
    public class DynamicProvider extends com.chad.library.adapter.base.provider.BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.dynamic_layout;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object data) {
            StkResBean item = (StkResBean) data;
            ImageView ivDynamic = baseViewHolder.getView(R.id.iv_dynamicIv);
            // Loads getUrl rather than getThumbUrl, unlike SearchContentAdapter, which reads the
            // thumbnail address.
            Glide.with(context).load(item.getUrl()).into(ivDynamic);
        }
    }

}
