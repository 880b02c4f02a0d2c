/*
 * Callback for a click on an announcement's primary button, held by BaseAnnouncementFragment.
 */
package pl.lanvovio.dietandtraining.ui.announcement

interface ActionListener {
    fun onActionClick()
}
