/*
 * Tracks pager scroll progress for a CommonNavigator and recolours its ColorTitleView tabs as
 * pages are entered and left. onSelected also scrolls the tab strip so the chosen tab comes into
 * view. The shared fields scrollState, currentIndex, lastIndex and skimOver decide in onEnter and
 * onLeave whether a position is updated. leavePercents records each position's progress, and
 * onEnter reads it back. deselectedPositions and leavePercents must be assigned before any
 * callback runs.
 */
package app.pager;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import color.ArgbUtils;
import navigator.CommonNavigator;
import position.PositionData;
import title.TitleView;
import titleview.ColorTitleView;

public final class IndicatorState {
    public CommonNavigator navigator;
    public boolean skimOver;
    public int scrollState;
    public int lastIndex;
    public int currentIndex;
    public float lastOffsetSum;
    public int totalCount;
    public SparseBooleanArray deselectedPositions;
    public SparseArray leavePercents;

    /**
     * Only records the position as deselected; the title-view branch performs no work.
     */
    public final void onDeselected(int i) {
        CommonNavigator commonNavigator = this.navigator;
        if (commonNavigator != null) {
            ViewGroup container = commonNavigator.titleContainer;
            if (container != null) {
                View childAt = container.getChildAt(i);
                if (childAt instanceof TitleView) {
                    // title views need no update when deselected
                }
            }
        }
        this.deselectedPositions.put(i, true);
    }

    /**
     * Skipped unless skimOver is set, the position is the current one, the user is dragging, or z
     * forces the update.
     */
    public final void onLeave(int i, float f, boolean z) {
        // 1 is the dragging scroll state
        if (!this.skimOver && i != this.currentIndex && this.scrollState != 1 && !z) {
            return;
        }
        CommonNavigator commonNavigator = this.navigator;
        if (commonNavigator != null) {
            ViewGroup container = commonNavigator.titleContainer;
            if (container != null) {
                View childAt = container.getChildAt(i);
                if (childAt instanceof TitleView) {
                    // Every TitleView child is assumed to be a ColorTitleView; another TitleView
                    // type would throw here.
                    ColorTitleView colorTitleView = (ColorTitleView) ((TitleView) childAt);
                    colorTitleView.setTextColor(ArgbUtils.evaluate(f, colorTitleView.selectedColor, colorTitleView.normalColor));
                }
            }
        }
        // Stores the remaining progress, so f = 0.25 records 0.75 for this position.
        float f2 = 1.0f - f;
        this.leavePercents.put(i, Float.valueOf(f2));
    }

    public final void onEnter(int i, float f, boolean z) {
        // When not skimming, not the last index and not dragging, only neighbours of currentIndex
        // whose stored progress is not exactly 1.0 proceed unless z is set; with currentIndex 3,
        // position 5 returns early while 4 proceeds.
        if (!this.skimOver && i != this.lastIndex && this.scrollState != 1) {
            int current = this.currentIndex;
            if ((i != current - 1 && i != current + 1 || ((Float) this.leavePercents.get(i, Float.valueOf(0.0f))).floatValue() == 1.0f) && !z) {
                return;
            }
        }
        CommonNavigator commonNavigator = this.navigator;
        if (commonNavigator != null) {
            ViewGroup container = commonNavigator.titleContainer;
            if (container != null) {
                View childAt = container.getChildAt(i);
                if (childAt instanceof TitleView) {
                    ColorTitleView colorTitleView = (ColorTitleView) ((TitleView) childAt);
                    colorTitleView.setTextColor(ArgbUtils.evaluate(f, colorTitleView.normalColor, colorTitleView.selectedColor));
                }
            }
        }
        // Unlike onLeave this stores f itself, so a stored 1.0 means fully entered and blocks
        // later non-forced enters.
        this.leavePercents.put(i, Float.valueOf(f));
    }

    public final void onSelected(int i) {
        CommonNavigator commonNavigator = this.navigator;
        if (commonNavigator != null) {
            ViewGroup container = commonNavigator.titleContainer;
            if (container != null) {
                View childAt = container.getChildAt(i);
                if (childAt instanceof TitleView) {
                    // title views need no update when selected
                }
                // Auto-scrolling applies only when the navigator is neither in adjust mode nor
                // following touch, and a scroll view exists.
                if (!commonNavigator.adjustMode && !commonNavigator.followTouch && commonNavigator.scrollView != null) {
                    ArrayList arrayList = commonNavigator.positionDataList;
                    if (arrayList.size() > 0) {
                        // Clamps the index so a position beyond the measured tabs uses the last
                        // tab's data.
                        PositionData positionData = (PositionData) arrayList.get(Math.min(arrayList.size() - 1, i));
                        if (commonNavigator.pivotScroll) {
                            int left = positionData.left;
                            // Centres the tab on the pivot fraction of the viewport: left 200 and
                            // width 100 with a 400-wide view and pivot 0.5 gives 250 − 200 = 50.
                            float target = positionData.width() / 2 + left - commonNavigator.scrollView.getWidth() * commonNavigator.scrollPivotX;
                            if (!commonNavigator.smoothScroll) {
                                commonNavigator.scrollView.scrollTo((int) target, 0);
                            } else {
                                commonNavigator.scrollView.smoothScrollTo((int) target, 0);
                            }
                        } else if (commonNavigator.scrollView.getScrollX() > positionData.left) {
                            if (!commonNavigator.smoothScroll) {
                                commonNavigator.scrollView.scrollTo(positionData.left, 0);
                            } else {
                                commonNavigator.scrollView.smoothScrollTo(positionData.left, 0);
                            }
                        } else {
                            // The visible right edge uses the navigator's width; with scrollX 0,
                            // width 400 and tab right 500, the strip scrolls to 100.
                            int scrollX = commonNavigator.scrollView.getScrollX() + commonNavigator.getWidth();
                            int right = positionData.right;
                            if (scrollX < right) {
                                if (!commonNavigator.smoothScroll) {
                                    commonNavigator.scrollView.scrollTo(right - commonNavigator.getWidth(), 0);
                                } else {
                                    commonNavigator.scrollView.smoothScrollTo(right - commonNavigator.getWidth(), 0);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Clears the deselected mark so the position counts as selected again.
        this.deselectedPositions.put(i, false);
    }
}
