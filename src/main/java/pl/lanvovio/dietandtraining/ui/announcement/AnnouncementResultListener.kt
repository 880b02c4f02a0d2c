/*
 * Adapts the primary action click to onResultOk for announcement hosts.
 */
package pl.lanvovio.dietandtraining.ui.announcement

/**
 * The host of an announcement: the primary action confirms it.
 */
interface AnnouncementResultListener : ActionListener {
    fun onResultOk()

    override fun onActionClick() = onResultOk()
}
