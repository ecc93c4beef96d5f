/*
 * Shows MyFileBean items as image rows, with one provider that loads each item's URL through Glide
 * into the recordIg view of create_record_item.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyFileBean;

import quch.biqi.baoo.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class CreateRecordAdapter extends StkProviderMultiAdapter<MyFileBean> {

    public CreateRecordAdapter() {
        super(3);
        addItemProvider(new CreateRecordProvider());
    }

    /**
     * The only provider this adapter registers, under view type 1, so every row uses its layout.
     */
    public class CreateRecordProvider extends com.chad.library.adapter.base.provider.BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.create_record_item;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object data) {
            // The cast relies on every item being a MyFileBean, as the adapter's type requires.
            MyFileBean item = (MyFileBean) data;
            ImageView recordIg = baseViewHolder.getView(R.id.recordIg);
            Glide.with(context).load(item.getUrl()).into(recordIg);
        }

    }
}
