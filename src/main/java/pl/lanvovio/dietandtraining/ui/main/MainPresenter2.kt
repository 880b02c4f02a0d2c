/*
 * Presenter base for the main screen that coordinates the bottom-menu tabs, the embedded web
 * view's route history, the unread-notification badge, purchase verification and a few background
 * start-up jobs. initialize must run once a view is attached: it binds billing to the view's
 * activity, builds the menu, loads notifications, starts offline sync, registers for network
 * changes and sends advertising IDs. Tab selections are pushed onto menuStack so onBackPressed can
 * step back through tabs, while routeHistory (newest first) records web route changes and decides
 * whether the toolbar back button is shown. Purchases come back through BillingDelegate callbacks,
 * are verified through ShopService, and the outcome is shown on the view. destroy clears both
 * histories, releases billing, disposes this class's subscriptions and unregisters the network
 * listener.
 */
package pl.lanvovio.dietandtraining.ui.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.webkit.URLUtil
import com.appsflyer.AppsFlyerLib
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.net.URL
import java.util.LinkedList
import java.util.Stack
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.DietAppConfig
import pl.lanvovio.dietandtraining.architecture.billing.BillingDelegate
import pl.lanvovio.dietandtraining.architecture.billing.PurchaseModel
import pl.lanvovio.dietandtraining.architecture.billing.PurchaseResult
import pl.lanvovio.dietandtraining.core.NetworkMonitor
import pl.lanvovio.dietandtraining.core.PreferencesStore
import pl.lanvovio.dietandtraining.core.session.SessionStorage
import pl.lanvovio.dietandtraining.core.model.BuyProductResponse
import pl.lanvovio.dietandtraining.core.model.Message
import pl.lanvovio.dietandtraining.core.model.Url
import pl.lanvovio.dietandtraining.core.model.wrapper.AdvertisingIdResponse
import pl.lanvovio.dietandtraining.core.util.ConnectivityUtils
import pl.lanvovio.dietandtraining.data.offline.OfflineSynchronisationService
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.base.BasePresenter
import pl.lanvovio.dietandtraining.net.WebRoutes
import pl.lanvovio.dietandtraining.net.client.notifications.NotificationsDataSource
import pl.lanvovio.dietandtraining.shop.ShopService
import pl.lanvovio.dietandtraining.data.remote.user.UserService
import pl.lanvovio.dietandtraining.serialization.language.LanguageManager
import pl.lanvovio.dietandtraining.ui.main.navigation.MenuEntry
import pl.lanvovio.dietandtraining.ui.main.navigation.RouteChange
import pl.lanvovio.dietandtraining.ui.main.navigation.TabChange
import timber.log.Timber

/**
 * Acts as the BillingDelegate listener, so billing results arrive here, and as the network
 * availability listener, so offline changes are resynced when the connection returns; subclasses
 * reach shared collaborators through the protected getters.
 */
abstract class MainPresenter2 constructor(private val messagesService: NotificationsDataSource,
                                          private val userService: UserService,
                                          private val preferences: PreferencesStore,
                                          private val accountManager: SessionStorage,
                                          private val productService: ShopService,
                                          private val billingDelegate: BillingDelegate,
                                          private val analyticManager: AnalyticsTracker,
                                          private val languageManager: LanguageManager,
                                          private val networkConnectionChecker: NetworkMonitor) :
        BasePresenter<MainView>(), BillingDelegate.Listener, NetworkMonitor.Companion.AvailableListener {

    /**
     * Holds this class's own subscriptions (advertising IDs, notifications, in-app fetch) and is
     * disposed in destroy; purchase verification goes into the inherited disposables instead.
     */
    private val disposables2 = CompositeDisposable()

    /**
     * Newest route sits at the head: push, peek, poll and first all work on the front, and
     * changeRoute trims from the tail.
     */
    private val routeHistory = LinkedList<RouteChange>()

    /**
     * Assigned only when a notifications response arrives, which is why markMessageRead checks
     * isInitialized first.
     */
    private lateinit var messages: List<Message>

    /**
     * Null until loadMenu builds it and null again after destroy.
     */
    private var menuItems: List<MenuEntry>? = null

    /**
     * Tab positions in the order the user selected them; selectMenuItem skips pushing a position
     * equal to the current top.
     */
    private val menuStack = Stack<TabChange>()

    private var awaitingRouteReset: Boolean = false

    /**
     * The view must already be attached, or the !! on the view and its activity throws; the menu
     * is loaded before the steps that look up tab indices.
     */
    open fun initialize() {
        billingDelegate.init(view!!.getBaseActivity()!!, this)
        loadMenu()
        trackLanguage()
        syncOfflineMutations()
        registerNetworkListener()
        sendAdvertisingId()
    }

    /**
     * Selecting by type pushes onto menuStack and opens the entry, then the tab highlight is set;
     * an entry with a URL also loads its resolved URL. The stack is cleared last, so a following
     * back press returns false until another tab is chosen.
     */
    open fun openMenuItemById(id: String) {
        selectMenuItemByType(id)
        selectMenuItemById(id)
        val menuItem = menuItems?.find { it.type == id }
        val url = menuItem?.url
        if (url != null && url.isNotEmpty()) {
            view?.setWebUrl(menuItem!!.resolvedUrl)
        }
        menuStack.clear()
    }

    /**
     * Runs until it succeeds once: both IDs are read on the IO scheduler and sent together, and
     * the preference flag is written only in onComplete, so a failed send is retried on the next
     * initialize.
     */
    private fun sendAdvertisingId() {
        if (!preferences.hasKey(Keys.PREF_IS_SENT_ADVERTISING_ID)) {
            val applicationContext = view?.getBaseActivity()?.applicationContext
            if (applicationContext != null) {
                Observable.fromCallable { fetchAdvertisingIds(applicationContext) }
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.schedulers.Schedulers.io())
                        .flatMap<Pair<AdvertisingIdResponse, AdvertisingIdResponse>> {
                            // zip waits for both requests; if either fails, onError runs and the
                            // flag stays unset.
                            Observable.zip<AdvertisingIdResponse, AdvertisingIdResponse, Pair<AdvertisingIdResponse, AdvertisingIdResponse>>(
                                    userService.sendAdvertisingId("google-advertising-id", it.first),
                                    userService.sendAdvertisingId("appsflyer-advertising-id", it.second),
                                    BiFunction { t1, t2 -> Pair(t1, t2) })
                        }
                        .subscribeBy(onError = {
                            handleError(it)
                        }, onNext = {

                        }, onComplete = {
                            preferences.putBoolean(Keys.PREF_IS_SENT_ADVERTISING_ID, true)
                        }).addTo(disposables2)
            }
        }
    }


    /**
     * Drops the newest route; if an earlier route remains and has a title, that title is shown
     * again.
     */
    open fun popRoute() {
        routeHistory.poll()
        if (routeHistory.isNotEmpty() && routeHistory.first.pageTitle.isNotEmpty()) {
            view?.setWebTitle(routeHistory.first.pageTitle)
        }
        updateBackButton()
    }

    open fun selectMenuIndex(index: Int) {
        selectMenuItem(index)
    }

    /**
     * The cached message is found by id and marked read in place, then the badge is recounted;
     * nothing happens before messages load or when no id matches.
     */
    open fun markMessageRead(message: Message) {
        if (::messages.isInitialized) {
            val foundMessage = messages.firstOrNull { it.id == message.id }
            foundMessage?.setRead()
            updateUnreadBadge(messages)
        }
    }

    fun getTrainingsIndex(): Int {
        return indexOfMenuType("trainings")
    }

    fun getDietIndex(): Int {
        return indexOfMenuType(dietType)
    }

    open fun openLink(param: String, title: String?) {
        var url = param
        val path: String

        if (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)) {
            path = URL(url).path
        } else {
            if (!url.contains("/")) {
                url = "/" + url
            }

            path = url
            url = resolveUrl(url)
        }

        openUrlOrRoute(url, path, title)
    }

    /**
     * Returns -1 when the menu is not loaded or no entry has that type.
     */
    fun indexOfMenuType(type: String): Int {
        return menuItems?.indexOfFirst { it.type == type } ?: -1
    }

    /**
     * The title is updated for every change, and the very first route is only recorded. When the
     * path differs from the newest one, the route goes to restoreRoute unless the top tab is the
     * diet tab, in which case handleMatchingRoute decides.
     */
    open fun changeRoute(routeChange: RouteChange) {
        if (routeChange.pageTitle.isNotEmpty()) {
            view?.setWebTitle(routeChange.pageTitle)
        }

        if (routeHistory.isEmpty()) {
            routeHistory.push(routeChange)
            return
        }

        val peek = routeHistory.peek()
        if (peek == null || !with(WebRoutes) { routeChange.path.isSamePath(peek.path) }) {
            if (menuStack.isEmpty() || menuStack.peek().tabPosition != getDietIndex()) {
                restoreRoute(routeChange)
            } else {
                handleMatchingRoute(routeChange)
            }
        }
        // Trimming happens before the push, so with 31 entries the oldest is dropped to 30 and the
        // push brings the list back to 31.
        if (routeHistory.size > 30) {
            routeHistory.pollLast()
        }
        // Compared with RouteChange equality, so re-sending the route already at the head adds no
        // duplicate.
        if (routeHistory.peek() != routeChange) {
            routeHistory.push(routeChange)
        }
        updateBackButton()
    }

    /**
     * An empty path only switches tabs. Otherwise the tab is chosen by identifier, falling back to
     * the path as the id, and the view navigates to the path.
     */
    open fun openRoute(tabIdentifier: String?, path: String?) {
        if (path == null || TextUtils.isEmpty(path)) {
            if (tabIdentifier != null) {
                selectMenuItemByType(tabIdentifier)
                selectMenuItemById(tabIdentifier)
            }
        } else {
            selectMenuItemById(tabIdentifier ?: path)
            view?.navigateToScreen(path, "", tabIdentifier ?: "")
        }
    }

    override fun onNetworkAvailable() {
        syncOfflineMutations()
    }

    /**
     * Pops the current tab and targets the new top, or index 0 when the stack is now empty; e.g.
     * stack [0, 2] pops 2 and selects 0. Entries with a URL are first selected through the "_web"
     * type. Returns false so the caller handles back itself when the stack was empty or the target
     * index is beyond the menu.
     */
    open fun onBackPressed(): Boolean {
        if (menuStack.size > 0) {
            menuStack.pop()
            val autoSelect = if (menuStack.size > 0) menuStack.peek().tabPosition else 0
            if (menuItems != null && menuItems!!.size > autoSelect) {
                val menuItem = menuItems!![autoSelect]
                val selectedType = if (TextUtils.isEmpty(menuItem.url)) menuItem.type else "_web"
                view?.selectTabByType(selectedType)
                view?.selectTabById(menuItem.type)
                return true
            }
        }

        return false
    }

    open fun refreshToolbar() {
        updateBackButton()
    }

    override fun destroy() {
        super.destroy()
        menuItems = null
        menuStack.clear()
        routeHistory.clear()
        billingDelegate.destroy()
        disposables2.dispose()
        unregisterNetworkListener()
    }

    open fun openWebUrl(url: String) {
        view?.openUri(Uri.parse(url))
    }

    open fun setAwaitingRouteReset() {
        awaitingRouteReset = true
    }

    /**
     * The web screen is reset only when the caller asks for it and setAwaitingRouteReset was
     * called earlier; the flag is cleared, so each request resets at most once.
     */
    open fun onResumeRoute(routeReset: Boolean, routeId: Int) {
        if (routeReset && awaitingRouteReset) {
            awaitingRouteReset = false

            routeHistory.clear()
            view?.resetWebScreen()
        }
    }

    private fun registerNetworkListener() {
        networkConnectionChecker.addListener(this)
    }

    private fun unregisterNetworkListener() {
        networkConnectionChecker.removeListener(this)
    }

    private fun countUnread(messages: List<Message>): Int {
        return messages.count { !it.isRead }
    }

    private fun trackLanguage() {
        val language = languageManager.language.toString()
        analyticManager.updateUserProperties(accountManager, language)
    }

    /**
     * The badge is shown on the diet tab only when that tab exists; a zero count goes through
     * setBadgeCount. The unread count is stored in preferences either way.
     */
    private fun updateUnreadBadge(messages: List<Message>) {
        val unreadMessages = countUnread(messages)
        val dietTabIndex = indexOfMenuType(dietType)

        if (dietTabIndex >= 0) {
            if (unreadMessages > 0) {
                view?.showBadge(countUnread(messages), dietTabIndex)
            } else {
                view?.setBadgeCount(dietTabIndex)
            }
        }

        preferences.putInt("pref-notificaiton-unread-count", unreadMessages)
    }

    /**
     * Does nothing while no tab has been chosen or when the top tab already matches the route's
     * tab; otherwise reopens the route's tab and path.
     */
    private fun restoreRoute(routeChange: RouteChange) {
        if (menuStack.isEmpty() || menuStack.peek().tabPosition == indexOfMenuType(routeChange.tabIdentifier)) {
            return
        }
        openRoute(routeChange.tabIdentifier, routeChange.path)
    }

    /**
     * Acts only when some menu entry URL has the same path as the route. The check uses the path
     * of the newest route already in history, paired with the new route's tab; a listed pair shows
     * the diet settings toast instead of reopening. The profile is refreshed in both cases.
     */
    private fun handleMatchingRoute(routeChange: RouteChange) {
        val menuItemFound = if (menuItems == null || menuItems!!.isEmpty()) false else menuItems!!.any { with(WebRoutes) { it.url.isSamePath(routeChange.path) }}
        if (!menuItemFound) {
            return
        }
        val peek = routeHistory.peek()
        if (restoreRouteAllowed(routeChange.tabIdentifier, if (peek == null) null else peek.path)) {
            openRoute(routeChange.tabIdentifier, routeChange.path)
        } else {
            view?.run { showMessage(getBaseActivity().getString(R.string.toast_diet_settings_success)) }
        }
        view?.refreshProfile()
    }

    /**
     * Relative paths are prefixed with the host manager's front URL; already valid URLs pass
     * through unchanged.
     */
    private fun resolveUrl(url: String): String {
        return if (!URLUtil.isValidUrl(url)) {
            BaseApplication.appComponent.hostManager().getFrontUrl() + url
        } else url
    }

    // Tab/path pairs listed in the restrictions are not reopened
    private fun restoreRouteAllowed(tabIdentifier: String, path: String?) =
            !TabRules.getDefaultRules().contains(TabRule(tabIdentifier, path))

    /**
     * Starts the sync service only when a queued-mutations key exists; uses the application
     * context so it does not depend on the view.
     */
    private fun syncOfflineMutations() {
        if (preferences.hasKey("pref_offline_mutations_queue")) {
            val applicationContext = BaseApplication.instance.applicationContext
            OfflineSynchronisationService.enqueueWork(applicationContext, Intent())
        }
    }

    /**
     * The menu is built once per presenter lifetime. It is populated on the UI thread, and intent
     * extras are handled only in the completion callback, once the tabs exist.
     */
    private fun loadMenu() {
        if (menuItems == null) {
            menuItems = MenuFactory.createMenu(languageManager.language).menuEntries
        }

        val view = view
        if (view != null) {
            view.getBaseActivity()?.runOnUiThread(
                    {
                        view.populateMenuAsync(menuItems!!) {
                            view.handleIntentExtras()
                        }
                    })
            subscribeMessages()
        }
    }

    /**
     * Skipped when offline; onNetworkAvailable triggers only offline sync, not this call.
     */
    private fun subscribeMessages() {
        if (!ConnectivityUtils.isNetworkAvailable()) {
            return
        }

        messagesService.getNotifications()
                .subscribeBy(onError = {
                    handleError(it)
                }, onNext = {
                    messages = it
                    updateUnreadBadge(messages)
                })
                .addTo(disposables2)
    }

    /**
     * A web entry clears route history and loads its resolved URL; any other entry switches tab by
     * type. Each selection is logged to analytics with the entry's type and analytics name.
     */
    private fun openMenuItem(index: Int) {
        val menuItem: MenuEntry? = if (menuItems == null) null else menuItems!![index]

        if (menuItem == null) {
            return
        }

        if (!TextUtils.isEmpty(menuItem.url)) {
            routeHistory.clear()
            view?.openWebUrl(menuItem.resolvedUrl)
        } else {
            view?.selectTabByType(menuItem.type)
        }

        updateBackButton()

        view?.getBaseActivity()?.let {
            analyticManager.logTabSelection(it, menuItem.type, menuItem.analyticsName)
        }
    }

    /**
     * The route is compared exactly with menu entry URLs; a tab that owns it is selected and the
     * URL loads there, otherwise a separate web screen opens with the title.
     */
    private fun openUrlOrRoute(url: String, route: String, title: String?) {
        val indexOf = indexOfType(route)
        if (indexOf != -1) {
            view?.selectTabIndex(indexOf)
            view?.openWebUrl(url)
        } else {
            view?.openWebScreen(url, title)
        }
    }

    private fun indexOfType(type: String): Int {
        return menuItems!!.indexOfFirst { it.url == type }
    }


    /**
     * The purchase is saved through the delegate before the server call and cleared only in
     * onPurchaseVerified. On error the activation screen gets the purchase without the developer
     * payload.
     */
    private fun verifyPurchase(sku: String, purchaseToken: String, transactionId: String, developerPayload: String?) {
        billingDelegate.saveSubscriptionPurchase(PurchaseModel(sku, purchaseToken, transactionId, subscriptionId = developerPayload))
        disposables.add(productService.buyProduct(sku, purchaseToken, transactionId, developerPayload)
                .subscribe({
                    onPurchaseVerified(it)
                }, {
                    onPurchaseVerifyError(sku, purchaseToken, transactionId, it)
                }, {
                    onVerifyComplete()
                }))
    }

    private fun onPurchaseVerified(buyProductResponse: BuyProductResponse) {
        billingDelegate.clearSubscriptionPurchases()
        view?.showPurchaseActivated()
    }

    private fun onPurchaseVerifyError(sku: String, purchaseToken: String, transactionId: String, it: Throwable?) {
        view?.showPurchaseActivation(PurchaseModel(sku, purchaseToken, transactionId))
    }

    private fun onVerifyComplete() {

    }

    private fun onFetchComplete() {

    }

    private fun logFetchError(t: Throwable) {
        Timber.e("Failed fetching products")
    }

    /**
     * Offers activation only when the delegate reports an existing purchase.
     */
    private fun onPurchaseResult(purchaseResult: PurchaseResult) {
        if (purchaseResult.exists()) {
            view?.showPurchaseActivation(purchaseResult.purchase!!)
        }
    }

    // The back button is shown only when the current tab has at least two routes in history
    private fun updateBackButton() {
        val routeHistoryIsEmpty = routeHistory.isEmpty()
        // Counts routes whose tab equals the newest route's tab; e.g. history [A diet, B diet, C
        // trainings] gives 2, so the button is shown.
        val hasPreviousUrl = routeHistory.filter { it.tabIdentifier == getRouteHistory().firstOrNull()?.tabIdentifier }.size >= 2

        if (routeHistoryIsEmpty || !hasPreviousUrl) {
            view?.hideWebBackButton()
        } else {
            view?.showWebBackButton()
        }

    }

    protected fun getAnalyticManager(): AnalyticsTracker {
        return analyticManager
    }

    protected fun getPreferences(): PreferencesStore {
        return preferences
    }

    protected fun getUserService(): UserService {
        return userService
    }

    protected fun getBillingDelegate(): BillingDelegate {
        return billingDelegate
    }

    protected fun getRouteHistory(): LinkedList<RouteChange> {
        return routeHistory
    }

    open fun consumePurchase(purchaseModel: PurchaseModel) {
        billingDelegate.consumePurchase(listOf(purchaseModel))
    }

    override fun onPurchaseSuccess(purchaseModel: PurchaseModel) {

    }

    /**
     * Each consumed purchase goes straight to server verification.
     */
    override fun onConsumeSuccess(sku: String, purchaseToken: String, transactionId: String, developerPayload: String?) {
        verifyPurchase(sku, purchaseToken, transactionId, developerPayload)
    }

    override fun onPurchaseFailed() {
    }

    override fun onConsumeFailed() {
    }

    private fun pushMenu(position: Int) {
        menuStack.push(TabChange(position))
    }

    /**
     * Re-selecting the tab already on top adds no back step, but the item is still reopened.
     */
    private fun selectMenuItem(position: Int) {
        if (menuStack.size == 0 || menuStack.peek().tabPosition != position) {
            pushMenu(position)
        }

        openMenuItem(position)
    }


    /**
     * Highlights the first entry whose type matches; when none does, the last tab is selected,
     * e.g. index 4 in a five-entry menu.
     */
    private fun selectMenuItemById(position: String) {
        if (menuItems == null) {
            return
        }
        for (menu in menuItems!!) {
            if(menu.type == position) {
                view?.selectTabIndex(menuItems!!.indexOf(menu))
                return
            }
        }
        view?.selectTabIndex(menuItems!!.size - 1)
    }

    /**
     * Goes through selectMenuIndex, so a match also pushes onto menuStack and opens the item; no
     * match does nothing.
     */
    private fun selectMenuItemByType(type: String) {
        if (menuItems == null) {
            return
        }
        for (menu in menuItems!!) {
            if (menu.type == type) {
                selectMenuIndex(menuItems!!.indexOf(menu))
                break
            }
        }
    }

    /**
     * Returns the advertising ID first and the AppsFlyer UID second, the order sendAdvertisingId
     * relies on when pairing them with their names.
     */
    private fun fetchAdvertisingIds(it: Context): Pair<String, String> {
        val advertisingId = BaseApplication.appComponent.analyticsConfig().getAdvertisingId(it)
        val appsFlyerUID = AppsFlyerLib.getInstance().getAppsFlyerUID(it)
        return Pair<String, String>(advertisingId, appsFlyerUID)
    }

    override fun onSubscriptionsPurchasesFetched() {

    }

    /**
     * Asks the delegate whether an in-app purchase should be consumed and offers activation for
     * it.
     */
    override fun onInAppPurchasesFetched() {
        billingDelegate.shouldConsumeInAppPurchase()
                .subscribe({ purchaseResult ->
                    onPurchaseResult(purchaseResult)
                }, { throwable ->
                    logFetchError(throwable)
                }, {
                    onFetchComplete()
                })
                .addTo(disposables2)
    }

    override fun onError(errorMessage: String) {

        view?.showError(errorMessage)
    }


    /**
     * sendAdvertisingId checks only whether this key is present, not its value.
     */
    private object Keys {
        const val PREF_IS_SENT_ADVERTISING_ID = "pref-is-sent-advertising-id-v2"
    }

    /**
     * Type of the tab that carries the notification badge and that changeRoute treats as the diet
     * tab.
     */
    companion object {
        private val dietType = DietAppConfig.profileScreen
    }
}
