/*
 * Callback for a click on an announcement's secondary button, held by BaseAnnouncementFragment.
 */
package pl.lanvovio.dietandtraining.ui.announcement

interface SecondaryActionListener {
    fun onSecondaryActionClick()
}
