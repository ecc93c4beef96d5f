// Stand-in for SmartRefreshLayout's classic footer: a spinner shown while the layout loads more.
package refreshfooter;

import android.content.Context;

import refresh.RefreshFooter;
import refreshheader.RefreshHeaderView;

public class RefreshFooterView extends RefreshHeaderView implements RefreshFooter {

    public RefreshFooterView(Context context) {
        super(context);
    }
}
