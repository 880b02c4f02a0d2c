/*
 * States the workout download button can show; only NOT_READY and READY choose an icon.
 */
package pl.lanvovio.dietandtraining.ui.planview

enum class DownloadState {
    UNKNOWN,
    NOT_READY,
    DOWNLOADING,
    DOWNLOADING_NOT_COMPLETED,
    READY,
    PAUSED,
    FINISHED
}
