/*
 * Read-only ExoPlayer time bar drawn as a ProgressBar. The player pushes duration and position,
 * and each update recomputes the percentage. Buffered position, ad markers, key increments and
 * scrub listeners are accepted and ignored, so the user cannot seek through this bar.
 */
package pl.lanvovio.dietandtraining.core.common;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.google.android.exoplayer2.ui.TimeBar;

public class SimpleTimeBar extends ProgressBar implements TimeBar {

    private float duration;
    private float position;
    
    public SimpleTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void updateProgress() {
        // Skips updates while duration or position is zero, so a reset to position 0 leaves the
        // last progress showing. For example, position 30000 of duration 120000 gives 25, which
        // fits ProgressBar's default maximum of 100.
        if (duration > 0 && position > 0) {
            float progress = position / duration * 100;
            // Animated setProgress exists only from API 24 (N).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                setProgress((int)progress, true);
            else
                setProgress ((int)progress);
        }
    }

    @Override
    public void setDuration(long duration) {
        this.duration = duration;
        updateProgress();
    }

    @Override
    public void setPosition(long position) {
        this.position = position;
        updateProgress();
    }

    @Override
    public void setBufferedPosition(long bufferedPosition) {

    }

    @Override
    public void setAdGroupTimesMs(long[] adGroupTimesMs, boolean[] playedAdGroups, int adGroupCount) {

    }

    @Override
    public void addListener(TimeBar.OnScrubListener listener) {

    }

    @Override
    public void removeListener(TimeBar.OnScrubListener listener) {

    }

    // Position updates once a second, as before ExoPlayer asked the time bar for a delay.
    @Override
    public long getPreferredUpdateDelay() {
        return 1000;
    }

    public void setKeyTimeIncrement(long timeIncrement) {

    }

    public void setKeyCountIncrement(int count) {

    }
}
