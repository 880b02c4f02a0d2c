/*
 * Scroller that scales each requested scroll duration by a settable factor.
 */
package pl.lanvovio.dietandtraining.core.common;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class DurationScroller extends Scroller {
    private double durationFactor = 1.0;

    public DurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setDurationFactor(double durationFactor) {
        this.durationFactor = durationFactor;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // For example, a factor of 2.0 turns 250 ms into 500 ms. The int cast drops fractions, and
        // the default factor of 1.0 keeps durations as requested.
        super.startScroll(startX, startY, dx, dy, (int) (duration * durationFactor));
    }
}
