// Stand-in for the maker's provider multi-adapter over BRVAH's BaseProviderMultiAdapter: items go to
// the content provider; StkSingleSpanProvider holds the (here never inserted) ad slot rows.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.ArrayList;
import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    /** Grid columns of the list the adapter serves (an ad slot spans them all). */
    protected final int spanCount;
    private int contentType = StkSingleSpanProvider.ITEM_TYPE;

    public StkProviderMultiAdapter() {
        this(1);
    }

    public StkProviderMultiAdapter(int spanCount) {
        this.spanCount = spanCount;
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
