/*
 * ViewPager whose height follows its first child's natural height instead of the height spec its
 * parent gives.
 */
package pl.lanvovio.dietandtraining.core.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class MeasuredViewPager extends ViewPager {

    public MeasuredViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wraps the pager's height to the measured height of its first child
        try {
            View firstChild = getChildAt(0);
            if (firstChild != null) {
                // An UNSPECIFIED height lets the child report its natural height, which then
                // becomes an EXACTLY spec for the pager.
                firstChild.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(firstChild.getMeasuredHeight(), MeasureSpec.EXACTLY);
            }
        } catch (Exception e) {
            // On any failure, or when there are no children, the original height spec is passed on
            // unchanged.
            e.printStackTrace();
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
