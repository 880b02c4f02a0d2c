/*
 * Drives the settings menu for a SettingsView: it builds the section model from the current
 * language, sends the email and sections to the view, routes item taps by item type, and runs
 * logout. menuModel is shared state: updateUnreadCount changes counts on its items in place, and
 * openMenuEntry searches it, so both work on the same item instances the view got in onDataLoaded.
 * Every view call goes through the nullable view, so with no view attached those calls do nothing,
 * while token observation, analytics and session clearing in start still run.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.menu

import timber.log.Timber
import org.greenrobot.eventbus.EventBus
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.BuildConfig
import pl.lanvovio.dietandtraining.base.BasePresenter
import pl.lanvovio.dietandtraining.core.PreferencesStore
import pl.lanvovio.dietandtraining.core.model.Url
import pl.lanvovio.dietandtraining.core.session.SessionStorage
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.serialization.language.LanguageManager
import pl.lanvovio.dietandtraining.net.HostManager
import pl.lanvovio.dietandtraining.data.remote.user.UserService
import pl.lanvovio.dietandtraining.ui.more.LogoutMenuItem
import pl.lanvovio.dietandtraining.ui.profile.screens.picker.ProfileScreen
import pl.lanvovio.dietandtraining.ui.profile.screens.picker.ScreenItem
import pl.lanvovio.dietandtraining.ui.profile.screens.picker.SectionsItem
import pl.lanvovio.dietandtraining.ui.profile.screens.picker.SettingsItem
import pl.lanvovio.dietandtraining.ui.profile.screens.picker.SubSettingsModels
import pl.lanvovio.dietandtraining.ui.profile.screens.picker.UrlItem
import pl.lanvovio.dietandtraining.ui.settings.SettingsItemsFactory
import javax.inject.Inject

class MenuPresenter @Inject constructor(
    private val userService: UserService,
    private val accountManager: SessionStorage,
    private val preferences: PreferencesStore,
    private val analyticManager: AnalyticsTracker,
    private val hostManager: HostManager,
    private val languageManager: LanguageManager
) : BasePresenter<SettingsView>() {

    /**
     * Built on first access with the language at that moment; a later language change does not
     * rebuild it.
     */
    val menuModel by lazy {
        SettingsItemsFactory.createSettingsItems(languageManager.language)
    }

    /**
     * Does nothing outside test-environment builds; there, once the token arrives, the view copies
     * it to the clipboard.
     */
    fun subscribeToTokenInTest() {
        if (BuildConfig.TEST_ENVIRONMENT) {
            accountManager.observeToken().doOnSuccess { token -> showDeviceToken(token) }.subscribe()
        }
    }

    private fun showDeviceToken(token: String) {
        view?.copyToClipboard("Device Token", token, R.string.toast_fcm_token_copied)
    }

    /**
     * The email row is set before the sections are handed to the view.
     */
    fun onDataLoaded(email: String?) {
        handleLoadResult(email)

        view?.setSections(menuModel.sections)
    }

    /**
     * A null email hides the email row; any other value shows the row and fills it.
     */
    private fun handleLoadResult(email: String?) {
        if (email != null) {
            view?.showEmail()
            view?.setEmail(email)
        } else {
            view?.hideEmail()
        }
    }

    /**
     * Skipped when no view is attached, since tracking needs the view's activity.
     */
    private fun sendAnalytics() {
        view?.let {
            analyticManager.trackScreen(it.baseActivity, SettingsScreen, SettingsScreen.createBundle())
        }
    }

    private fun unregisterDevice(token: String, session: String?) {
        // When removeDevice returns null, no request is made; a failure is only logged.
        userService.removeDevice(token, session)?.subscribe({}, { Timber.e(it, "Device removal failed") })
    }

    private fun handleMenuAction(item: ScreenItem) {
        // Only MESSAGES and PRICING lead to a view action; every other screen is ignored.
        when (item.screen) {
            ProfileScreen.MESSAGES -> view?.openProfileEditor()

            ProfileScreen.PRICING -> view?.requestDeleteAccount()

            else -> {}
        }
    }

    fun onMenuItemClick(item: SettingsItem) {
        // Dispatches on the item's subtype; a URL item's path is turned into a full address by
        // hostManager before opening.
        when (item) {
            is UrlItem -> view?.openUrl(hostManager.frontUrlFor(item.url), item.titleRes)

            is SectionsItem -> view?.showSettingsItem(item.titleRes, item)

            is ScreenItem -> handleMenuAction(item)
        }
    }

    fun showProgress() {
        view?.showLogoutDialog()
    }

    /**
     * Logs out in order: the view is told, a SubSettingsModels event is posted, the device is
     * unregistered once the token arrives, logout is tracked, and the session is cleared.
     */
    fun start() {
        // Read before the logout clears the session: the device removal goes out with it.
        val session = accountManager.token
        view?.requestLogout()
        EventBus.getDefault().post(SubSettingsModels())

        accountManager.observeToken().doOnSuccess { token -> unregisterDevice(token, session) }.subscribe()
        analyticManager.trackScreen(screen = LogoutMenuItem)

        BaseApplication.instance.clearSession()
    }

    fun updateUnreadCount() {
        // Gives 0 when no count has been stored.
        val unreadCount = preferences.getInt(
            "pref-notificaiton-unread-count",
            0
        )

        // Sets the count on every MESSAGES item in every section; nothing here tells the view to
        // redraw.
        menuModel.sections.forEach { section ->
            section.items.forEach { item ->
                if (item is ScreenItem && item.screen == ProfileScreen.MESSAGES) {
                    item.count = unreadCount
                }
            }
        }

        // Screen analytics go out on each unread-count update.
        sendAnalytics()
    }

    /**
     * Opens endpointToLoad under the title of the first URL item whose url equals
     * menuEntryEndpoint; return leaves the whole function, so later matches are skipped, and with
     * no match nothing opens. Example: entry "a" with load "a/b" opens the front URL for "a/b"
     * titled like item "a".
     */
    fun openMenuEntry(menuEntryEndpoint: String, endpointToLoad: String) {
        menuModel.sections.forEach { section ->
            section.items.forEach { item ->
                if (item is UrlItem && item.url == menuEntryEndpoint) {
                    view?.openUrl(hostManager.frontUrlFor(endpointToLoad), item.titleRes)
                    return
                }
            }
        }
    }
}
