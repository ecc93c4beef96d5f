// Stand-in for SmartRefreshLayout's classic header: a spinner shown while the layout refreshes.
package refreshheader;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.media.RefreshKernel;
import refresh.RefreshHeader;
import refresh.RefreshLayout;

public class RefreshHeaderView extends ProgressBar implements RefreshHeader {

    public RefreshHeaderView(Context context) {
        super(context);
        setIndeterminate(true);
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, int offset, int height, int maxDragHeight, float percent) {
        setAlpha(Math.min(1f, percent));
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(SmartRefreshLayout refreshLayout, int height, int maxDragHeight) {
        setAlpha(1f);
    }

    /** Returns the ms to keep showing after the end; the spinner goes at once. */
    @Override
    public int onFinish(RefreshLayout refreshLayout) {
        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void setPrimaryColors(int... primaryColors) {
        if (primaryColors.length > 0) {
            setIndeterminateTintList(ColorStateList.valueOf(primaryColors[0]));
        }
    }
}
