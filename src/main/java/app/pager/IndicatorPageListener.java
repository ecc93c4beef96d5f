/*
 * Each callback reads the indicator's field a. It does nothing when that is null and otherwise
 * casts it to CommonNavigator. Scroll state is stored only once that navigator has an adapter.
 */
package app.pager;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import indicator.NavigatorCallback;
import navigator.CommonNavigator;

/**
 * Forwards a ViewPager's scroll and selection events to the navigator of a MagicIndicator.
 */
public final class IndicatorPageListener implements ViewPager.OnPageChangeListener {
    public final MagicIndicator indicator;

    public IndicatorPageListener(MagicIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        // The cast below assumes this field always holds a CommonNavigator when it is non-null.
        NavigatorCallback navigatorCallback = this.indicator.a;
        if (navigatorCallback != null) {
            CommonNavigator commonNavigator = (CommonNavigator) navigatorCallback;
            if (commonNavigator.adapter != null) {
                // Stored for IndicatorState, whose enter and leave guards compare it with 1
                // (dragging).
                commonNavigator.indicatorState.scrollState = i;
            }
        }
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        NavigatorCallback navigatorCallback = this.indicator.a;
        if (navigatorCallback != null) {
            ((CommonNavigator) navigatorCallback).onPageScrolled(i, f);
        }
    }

    @Override
    public final void onPageSelected(int i) {
        NavigatorCallback navigatorCallback = this.indicator.a;
        if (navigatorCallback != null) {
            ((CommonNavigator) navigatorCallback).onPageSelected(i);
        }
    }
}
