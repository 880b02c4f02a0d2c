/*
 * Adapts the secondary action click to onCancelled, so a host implements only onCancelled and the
 * back-press check.
 */
package pl.lanvovio.dietandtraining.ui.announcement

/**
 * The host of an announcement: the secondary action cancels it; back may be handled by the host.
 */
interface AnnouncementBackListener : SecondaryActionListener {
    fun onCancelled()

    /** True when the host handled the back press. */
    fun onBackPressedHandled(): Boolean

    override fun onSecondaryActionClick() = onCancelled()
}
