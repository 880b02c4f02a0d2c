/*
 * Combines the base MVP view with the Facebook, sync status and header contracts, and adds the
 * profile screen's email, badge and URL calls.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.analytics

import pl.lanvovio.dietandtraining.base.MvpView

interface ProfileView : MvpView, FacebookLinkListener, SyncStatusView, HeaderDataListener {
    fun showEmail(email: String?)
    fun setNotificationBadge(count: Int)
    fun openUrl(url: String, titleRes: Int)
    fun openEmailForm(email: String?, itemId: String?)
}
