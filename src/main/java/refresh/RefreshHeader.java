/*
 * Declares the callbacks a refresh header implements, on top of StateChangedListener. They cover
 * setup with a RefreshKernel and sizes, movement and release during a drag, animation start,
 * finishing, horizontal drag support and theme colors.
 */
package refresh;

import app.media.RefreshKernel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import listener.StateChangedListener;

/**
 * 刷新头接口
 */
public interface RefreshHeader extends StateChangedListener {


    void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);


    void onMoving(boolean isDragging, int offset, int height, int maxDragHeight, float percent);


    void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight);


    void onStartAnimator(SmartRefreshLayout refreshLayout, int height, int maxDragHeight);


    int onFinish(RefreshLayout refreshLayout);


    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);


    boolean isSupportHorizontalDrag();

    /**
     * 设置主题颜色
     */
    void setPrimaryColors(int... primaryColors);




}
