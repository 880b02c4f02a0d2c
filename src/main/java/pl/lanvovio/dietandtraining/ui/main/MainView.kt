/*
 * The set of operations the main presenter can ask of its screen. It covers tab selection, badges,
 * web page navigation and back-button state, purchase activation and error display, menu
 * population and opening URIs.
 */
package pl.lanvovio.dietandtraining.ui.main

import android.net.Uri
import pl.lanvovio.dietandtraining.architecture.billing.PurchaseModel
import pl.lanvovio.dietandtraining.base.MvpView
import pl.lanvovio.dietandtraining.ui.main.navigation.MenuEntry

interface MainView : MvpView {

    fun selectTabByType(type: String)

    fun selectTabIndex(index: Int): Any
    fun setBadgeCount(count: Int)
    fun openWebUrl(url: String)
    fun setWebUrl(url: String)
    fun resetWebScreen()
    fun showBadge(tabIndex: Int, count: Int)
    fun refreshProfile()
    fun selectTabById(id: String)
    fun handleIntentExtras(): Boolean
    /**
     * The tab argument is optional and has a default, so callers may name only the URL and title.
     */
    fun navigateToScreen(url: String, title: String, tab: String = "")
    fun showWebBackButton()
    fun hideWebBackButton()
    fun showPurchaseActivation(purchaseModel: PurchaseModel)
    fun showPurchaseActivated()
    fun showErrorCode(errorCode: Int)
    /**
     * Takes a callback for use once the given menu has been applied.
     */
    fun populateMenuAsync(menu: List<MenuEntry>, onDone: () -> Unit)
    fun openWebScreen(url: String, title: String?)
    fun openUri(uri: Uri)
    fun setWebTitle(title: String)
}
