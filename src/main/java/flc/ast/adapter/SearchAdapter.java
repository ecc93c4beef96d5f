/*
 * Shows SearchItem text in search_data_item rows, where the rows bound at positions 0, 1 and 2
 * also get icon2 as a left drawable.
 */
package flc.ast.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import quch.biqi.baoo.R;

import search.SearchItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SearchAdapter extends StkProviderMultiAdapter<SearchItem> {

    public SearchAdapter() {
        super(4);
        addItemProvider(new SearchProvider());
    }

    /**
     * The only provider registered, under view type 1, so every search row is built here.
     */
    public class SearchProvider extends com.chad.library.adapter.base.provider.BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.search_data_item;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object data) {
            // The text is read straight from the item's text field, not through a getter.
            SearchItem item = (SearchItem) data;
            // The position is read at bind time, so the icon goes with whichever items sit at
            // positions 0 to 2 when bound; if the list order changes, those rows must be rebound
            // for the icon to move.
            int pos = baseViewHolder.getBindingAdapterPosition();
            baseViewHolder.setText(R.id.stkTv, item.text);

            // the first three entries get a marker icon; a reused row further down loses it
            if (pos <= 2) {
                ((TextView) baseViewHolder.getView(R.id.stkTv)).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.icon2), null, null, null);
            } else {
                ((TextView) baseViewHolder.getView(R.id.stkTv)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }
    }


}
