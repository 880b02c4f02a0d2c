/*
 * ViewPager that ignores swipes unless paging is enabled, and whose page-change animation can be
 * slowed down or sped up. At construction it uses reflection to replace the pager's internal
 * scroller with a DurationScroller that keeps the pager's own interpolator.
 * setScrollDurationFactor then adjusts that scroller. Paging starts disabled, since pagingEnabled
 * defaults to false.
 */
package pl.lanvovio.dietandtraining.core.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class NonSwipeableViewPager extends ViewPager {
    private DurationScroller scroller = null;
    private boolean pagingEnabled;

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller();
    }

    // swaps the pager's private scroller for one whose duration can be scaled
    private void initScroller() {
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
            interpolator.setAccessible(true);

            // The interpolator is a static field, hence get(null). If either field lookup fails,
            // the exception is swallowed and scroller stays null.
            this.scroller = new DurationScroller(getContext(), (Interpolator) interpolator.get(null));
            scroller.set(this, this.scroller);
        } catch (Exception e) {

        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (this.pagingEnabled) {
            return super.onInterceptTouchEvent(event);
        }

        // Returning false lets touches pass to children while paging is off. Page changes then
        // come only from code, such as setCurrentItem.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.pagingEnabled) {
            return super.onTouchEvent(event);
        }

        return false;
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    public void setScrollDurationFactor(double scrollFactor) {
        // Uses the scroller that initScroller installed, so it depends on that reflection having
        // succeeded.
        scroller.setDurationFactor(scrollFactor);
    }
}
