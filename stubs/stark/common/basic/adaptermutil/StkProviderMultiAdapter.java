// Stand-in for the maker's provider multi-adapter over BRVAH's BaseProviderMultiAdapter: items go to
// the content provider; StkSingleSpanProvider holds the (here never inserted) ad slot rows.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.ArrayList;
import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    private int contentType = StkSingleSpanProvider.ITEM_TYPE;

    public StkProviderMultiAdapter() {
    }

    /** spanCount: grid columns an ad slot would span; no ad slots are inserted here. */
    public StkProviderMultiAdapter(int spanCount) {
    }

    @Override
    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        super.addItemProvider(provider);
        if (!(provider instanceof StkSingleSpanProvider)) {
            contentType = provider.getItemViewType();
        }
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return contentType;
    }

    /** The data items without ad slots (no ad slots are inserted here, so all of them). */
    public List<T> getValidData() {
        return new ArrayList<>(getData());
    }
}
