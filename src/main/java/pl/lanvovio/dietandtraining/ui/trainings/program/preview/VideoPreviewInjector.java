/*
 * Stores the given NetworkMonitor in the connectionTracker field of a VideoPreviewActivity,
 * overwriting any earlier value; nothing else is set.
 */
package pl.lanvovio.dietandtraining.ui.trainings.program.preview;

import pl.lanvovio.dietandtraining.core.NetworkMonitor;

public final class VideoPreviewInjector {
    public static void injectConnectionTracker(VideoPreviewActivity videoPreviewActivity, NetworkMonitor networkMonitor) {
        videoPreviewActivity.connectionTracker = networkMonitor;
    }
}
