/*
 * Hosts the main screen: a bottom navigation bar kept in step with a view pager whose pages come
 * from a menu the presenter supplies, a full-screen container (fcv_content) above them for stacked
 * web screens, and a mode that shows a video full screen. onCreate styles the bar, sends tab taps
 * and page changes to the presenter and then calls presenter.initialize; later populateMenuAsync
 * builds the bar items and the pager adapter and runs the caller's callback. Most view callbacks
 * either go to the presenter or look up the first web fragment in the adapter's fragment manager,
 * and do nothing while mainPagerAdapter is still unset. Back presses try the full-screen container
 * first, then a retry-enabled page, then the presenter, and only then the default handling.
 */
package pl.lanvovio.dietandtraining.ui.main

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.MaterialDialog
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import com.google.android.material.color.MaterialColors
import java.time.LocalDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.DietAppConfig
import pl.lanvovio.dietandtraining.architecture.billing.PurchaseModel
import pl.lanvovio.dietandtraining.base.BaseActivity
import pl.lanvovio.dietandtraining.base.MvpFragment
import pl.lanvovio.dietandtraining.core.model.Message
import pl.lanvovio.dietandtraining.data.database.FilesService
import pl.lanvovio.dietandtraining.databinding.ActivityMainBinding
import pl.lanvovio.dietandtraining.extensions.setGone
import pl.lanvovio.dietandtraining.extensions.setInvisible
import pl.lanvovio.dietandtraining.extensions.showView
import pl.lanvovio.dietandtraining.ui.analytics.TrainingsWrapperFragment
import pl.lanvovio.dietandtraining.ui.main.navigation.MenuEntry
import pl.lanvovio.dietandtraining.ui.main.navigation.RouteChange
import pl.lanvovio.dietandtraining.ui.pricing.PricingActivity
import pl.lanvovio.dietandtraining.ui.profile.ProfileWrapperFragmentListener
import pl.lanvovio.dietandtraining.ui.start.BaseStartActivity
import pl.lanvovio.dietandtraining.ui.webview.BaseWebViewFragment
import pl.lanvovio.dietandtraining.ui.webview.WebViewContract
import pl.lanvovio.dietandtraining.ui.webview.WebViewFragment
import pl.lanvovio.dietandtraining.ui.webview.client.FullScreenChromeClient
import javax.inject.Inject

/**
 * Implements several listener contracts so that fragments and web clients can reach the activity
 * directly; most of those calls go straight on to the presenter.
 */
abstract class BaseMainActivity : BaseActivity<MainView>(),
    MainView,
    WebViewContract,
    ProfileWrapperFragmentListener,
    FullScreenChromeClient.FullScreenListener {

    /**
     * Read in onCreate by attachPresenter, so it must be injected before onCreate reaches that
     * line.
     */
    @Inject
    lateinit var presenter: MainPresenter

    protected lateinit var binding: ActivityMainBinding
    /**
     * Set only inside the block posted by populateMenuAsync, so the web helpers check
     * ::mainPagerAdapter.isInitialized before using it.
     */
    protected lateinit var mainPagerAdapter: MainPagerAdapter
    /**
     * Holds the black video wrapper from onEnterFullScreen until onCloseFullScreen takes the video
     * view out of it.
     */
    private var fullScreenContainer: FrameLayout? = null

    /**
     * Checks run in a fixed order: push keys first, then extra_date, then extra_url. A bundle with
     * both extra_date and extra_url handles only the date. The result is true whenever a matching
     * key exists, even when its handler then ignores an empty value.
     */
    override fun handleIntentExtras(): Boolean {
        val bundle = intent.extras ?: return false
        return when {
            bundle.containsKey("PUSH_EXTRA_URL") || bundle.containsKey("PUSH_EXTRA_TAB") -> {
                handlePushExtras(bundle)
                true
            }

            bundle.containsKey("extra_date") -> {
                handleDateExtra(bundle)
                true
            }

            bundle.containsKey("extra_url") -> {
                handleUrlExtra(bundle)
                true
            }

            else -> false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After a re-creation the intent is emptied, so later calls to handleIntentExtras find no
        // extras and return false.
        savedInstanceState?.let { clearIntent() }

        attachPresenter(presenter)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_main
        )

        with(binding.bottomNavigation) {
            val theme: Resources.Theme = context.theme
            val backgroundTypedValue = TypedValue()
            // With resolveRefs true, data holds the final colour value of colorSurface rather than
            // a reference.
            theme.resolveAttribute(R.attr.colorSurface, backgroundTypedValue, true)
            setDefaultBackgroundColor(backgroundTypedValue.data)
            setNotificationBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.notification_background
                )
            )

            // MaterialColors falls back to gray when the theme lacks the attribute; the inactive
            // colour below does the same.
            setAccentColor(
                MaterialColors.getColor(
                    context,
                    R.attr.colorAccent,
                    Color.GRAY
                )
            )
            setInactiveColor(
                MaterialColors.getColor(
                    context,
                    R.attr.colorTabInactive,
                    Color.GRAY
                )
            )

            titleState = AHBottomNavigation.TitleState.ALWAYS_SHOW

            // Each tap goes to the presenter, and returning true lets the bar mark the tab as
            // selected.
            setOnTabSelectedListener { position, _ ->
                presenter.selectMenuIndex(position)
                true
            }

            setTitleTypeface(
                ResourcesCompat.getFont(
                    context,
                    DietAppConfig.regularFontResId
                )
            )
        }
        // Keeps up to ten pages on either side of the current one attached, so the page fragments
        // stay in the adapter's fragment manager where the web lookups search for them.
        binding.viewPager.offscreenPageLimit = 10
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                val fragment = mainPagerAdapter.getItem(position)
                // The page counts as a web route only when its fragment is a BaseWebViewFragment.
                val isWeb = fragment is BaseWebViewFragment
                presenter.onResumeRoute(isWeb, position)
                // getPageTitle gives a CharSequence, so this call goes to Activity.setTitle and
                // not to the String overload below.
                mainPagerAdapter.getPageTitle(position)?.let { title ->
                    setTitle(title)
                }
            }
        })

        // Downloads are resumed before presenter.initialize() so that work the presenter starts runs
        // while downloads are already queued.
        FilesService.resumeDownloads(this)
        // Called last, after the bar and pager listeners are wired, so anything the presenter
        // selects at once reaches them.
        presenter.initialize()
    }

    override fun onDestroy() {
        // The presenter is torn down before the base class destroys the activity.
        presenter.destroy()
        super.onDestroy()
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // Not applied on API 21-22
        if (Build.VERSION.SDK_INT in (Build.VERSION_CODES.LOLLIPOP..Build.VERSION_CODES.LOLLIPOP_MR1)) {
            return
        }

        super.applyOverrideConfiguration(overrideConfiguration)
    }

    /**
     * Only a String argument lands here, and it goes to the presenter as a URL to open, not as a
     * screen title.
     */
    override fun setTitle(url: String) {
        presenter.openWebUrl(url)
    }

    /**
     * The full-screen container starts hidden; openWebScreen shows it and back hides it again.
     */
    protected fun setupMainLayout() {
        binding.fcvContent.setGone()
    }

    open fun selectCurrentTab() {
        // The presenter gives -1 when the menu has no trainings tab, and then the selection stays
        // as it is.
        val tabToSelect = presenter.getTrainingsIndex()
        if (tabToSelect > -1) {
            // Selecting an item this way also fires the tab listener, so presenter.selectMenuIndex
            // runs too.
            binding.bottomNavigation.setCurrentItem(tabToSelect)
        }
    }

    open fun selectTab(position: Int) {
        binding.bottomNavigation.setCurrentItem(position)
    }

    open fun openTab(tabId: String, itemId: String?, subscreen: String?) {
        // Only one leading slash is dropped: "/diet" becomes "diet", and "diet" is passed on
        // unchanged.
        val id = if (tabId.startsWith("/")) {
            tabId.removePrefix("/")
        } else {
            tabId
        }
        presenter.openMenuItemById(id)
    }

    override fun selectTabById(tabIdentifier: String) {
        val position = presenter.indexOfMenuType(tabIdentifier)
        // With useCallback false the tab listener does not fire, so presenter.selectMenuIndex is
        // not called again for this change.
        binding.bottomNavigation.setCurrentItem(position, false)
    }

    override fun selectTabByType(type: String) {
        val index = mainPagerAdapter.indexOfTabId(type)
        // An id the adapter does not know gives a negative index and leaves the pager where it is.
        if (index >= 0) {
            binding.viewPager.setCurrentItem(index, false)
        }
    }

    private fun openWebTab(
        url: String?,
        title: String
    ) {
        // Runs on the pager's message queue. The first web fragment loads the URL, and 250 ms
        // later the pager jumps to the "_web" page without animation. With no web fragment the
        // load is skipped, but the jump still happens.
        binding.viewPager.post {
            val webviewFragment = mainPagerAdapter.getFragmentManager().fragments
                .firstOrNull { it is BaseWebViewFragment } as? BaseWebViewFragment

            webviewFragment?.navigateTo(url, title)
            Handler().postDelayed({
                binding.viewPager.setCurrentItem(
                    mainPagerAdapter.indexOfTabId("_web"),
                    false
                )
            }, 250)
        }
    }

    override fun openWebScreen(url: String, title: String?) {
        // Each call adds a new WebViewFragment on top of the ones already in fcv_content rather
        // than replacing them, so findFragmentById then returns the newest. A null title becomes
        // an empty string.
        binding.fcvContent.showView()

        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.cover_up_left_in,
                R.anim.cover_up_left_out,
                R.anim.cover_up_right_in,
                R.anim.cover_up_right_out
            )
            .add(
                R.id.fcv_content,
                WebViewFragment.newInstance(
                    url,
                    title ?: "",
                    BaseWebViewFragment.ModalType.BACK
                )
            )
            .commitAllowingStateLoss()
    }

    override fun hideWebBackButton() {
        changeWebBackButtonVisibility(false)
    }

    override fun showPurchaseActivated() {
        showMessage(getString(R.string.label_purchase_activated))
    }

    override fun showWebBackButton() {
        changeWebBackButtonVisibility(true)
    }

    override fun openUri(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Throws ActivityNotFoundException when no installed app handles the URI.
        startActivity(intent)
    }

    override fun setWebUrl(url: String) {
        // This check, repeated in the web helpers below, makes the call a no-op before the menu is
        // built or when no web page exists.
        if (::mainPagerAdapter.isInitialized) {
            val webviewFragment = mainPagerAdapter.getFragmentManager().fragments
                .firstOrNull { it is BaseWebViewFragment } as? BaseWebViewFragment
            webviewFragment?.loadUrl(url)
        }
    }

    override fun setWebTitle(title: String) {
        if (::mainPagerAdapter.isInitialized) {
            val webviewFragment = mainPagerAdapter.getFragmentManager().fragments
                .firstOrNull { it is BaseWebViewFragment } as? BaseWebViewFragment
            webviewFragment?.updateTitle(title)
        }
    }

    override fun resetWebScreen() {
        if (::mainPagerAdapter.isInitialized) {
            val webviewFragment = mainPagerAdapter.getFragmentManager().fragments
                .firstOrNull { it is BaseWebViewFragment } as? BaseWebViewFragment

            webviewFragment?.reloadPage()
        }
    }

    override fun closePage() {
        // Only flags the presenter; no view changes here.
        presenter.setAwaitingRouteReset()
    }

    override fun showPurchaseActivation(purchaseModel: PurchaseModel) {
        MaterialDialog.Builder(this)
            .title(R.string.label_purchase_activation)
            .content(R.string.label_active_purchase_error)
            .positiveText(R.string.label_active)
            .onPositive { _, _ ->
                presenter.consumePurchase(
                    purchaseModel
                )
            }
            .show()
    }

    override fun goBack() {
        presenter.popRoute()
    }

    private fun clearIntent() {
        val intent = intent
        // Extras, action, data and flags are all reset, so nothing from the launch intent is acted
        // on again.
        intent.replaceExtras(Bundle())
        intent.action = ""
        intent.data = null
        intent.flags = 0
    }

    /**
     * If a fragment is shown in fcv_content and retry is not enabled, it is removed, the container
     * is hidden and the presenter is told the content closed. If the container holds no fragment,
     * it is just hidden.
     */
    protected open fun handleFullScreenBack() {
        // The cast throws ClassCastException if fcv_content holds a fragment that is not an
        // MvpFragment.
        val currentTraining =
            supportFragmentManager.findFragmentById(R.id.fcv_content) as MvpFragment<*>?

        if (currentTraining != null) {
            // A fragment with retry enabled stays, and so does the visible container, so back has
            // no effect here.
            if (!currentTraining.isRetryEnabled) {
                val dummyFragment = Fragment()
                // The animation pairs are the reverse of those in openWebScreen, so closing plays
                // the opening slide backwards. A headless placeholder is added and removed in the
                // same transaction as the current fragment.
                supportFragmentManager.beginTransaction()
                    .setCustomAnimations(
                        R.anim.cover_up_right_in,
                        R.anim.cover_up_right_out,
                        R.anim.cover_up_left_in,
                        R.anim.cover_up_left_out
                    )
                    .add(dummyFragment, "dummy_fragment")
                    .remove(currentTraining)
                    .remove(dummyFragment)
                    .commitAllowingStateLoss()
                // The whole container is hidden, even when older fragments stacked by
                // openWebScreen are still inside it.
                binding.fcvContent.setGone()

                presenter.refreshToolbar()
            }
        } else {
            binding.fcvContent.setGone()
        }
    }

    override fun navigateToScreen(url: String, title: String, tab: String) {
        // Goes through openWebTab, so the page change waits for the posted block and its 250 ms
        // delay.
        openWebTab(url, title)
    }

    override fun showErrorCode(statusCode: Int) {
        showErrorMessageRes(statusCode)
    }

    override fun openWebUrl(url: String) {
        openWebTab(url, "")
    }

    override fun openNativeTab(type: String, url: String) {
        presenter.openRoute(type, url)
    }

    /**
     * selectTab returns Unit, which is what this override returns as Any.
     */
    override fun selectTabIndex(index: Int): Any = selectTab(index)

    override fun setBadgeCount(index: Int) {
        // Sets an empty notification text on the item at this position.
        binding.bottomNavigation.setNotification("", index)
    }

    override fun showBadge(index: Int, count: Int) {
        // The count is shown as text, so count 3 at index 1 puts "3" on the second item.
        binding.bottomNavigation.setNotification(count.toString(), index)
    }

    override fun onDateSelected(date: LocalDate) {
        // Searches only the activity's own fragment manager. selectCurrentTab runs once for each
        // TrainingsWrapperFragment found, and nothing happens when none is there.
        supportFragmentManager.fragments.forEach {
            if (it is TrainingsWrapperFragment) {
                it.openDate(date)
                selectCurrentTab()
            }
        }
    }

    override fun onSettingsRequested() {
        supportFragmentManager.fragments.forEach {
            if (it is TrainingsWrapperFragment) {
                // Same search as onDateSelected, but every match opens the program list subscreen.
                it.openSubscreen("subscreen_program_list")
                selectCurrentTab()
            }
        }
    }

    /**
     * The session is dropped and the start screen opens in a cleared task.
     */
    override fun onSignOut() {
        BaseApplication.instance.clearSession()
        startActivity(BaseStartActivity.createIntent(this, clearStack = true))
        finish()
    }

    override fun onMessage(message: Message) {
        presenter.markMessageRead(message)
    }

    override fun onMessagesRequested() {
        if (::mainPagerAdapter.isInitialized) {
            val webviewFragment = mainPagerAdapter.getFragmentManager().fragments
                .firstOrNull { it is BaseWebViewFragment } as? BaseWebViewFragment
            webviewFragment?.clearWebData()
        }
    }

    override fun onPricingRequested() {
        val intent = PricingActivity.createIntentWithBackFlag(
            this,
            true
        )
        // Request code 125. The result returns through onActivityResult, which passes it to every
        // top-level fragment.
        startActivityForResult(intent, 125)
    }

    override fun onRouteChanged(routeChange: RouteChange) {
        presenter.changeRoute(routeChange)
    }

    override fun populateMenuAsync(menu: List<MenuEntry>, onMenuInitialized: () -> Unit) {
        // Posted, so the menu is built later on the main thread; callers may use mainPagerAdapter
        // only once onMenuInitialized runs.
        binding.bottomNavigation.post {
            for (entry in menu) {

                val item =
                    AHBottomNavigationItem(
                        resources.getString(entry.title),
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_circle
                        ),
                        ContextCompat.getColor(
                            this,
                            R.color.colorPrimary
                        )
                    )
                // Items are added only while the activity is alive; the adapter below is built
                // from the whole menu either way.
                if (!isDestroyed && !isFinishing) {
                    item.setDrawable(entry.icon)
                    binding.bottomNavigation.addItem(item)
                }
            }

            mainPagerAdapter =
                MainPagerAdapter(
                    supportFragmentManager,
                    this,
                    menu
                )
            binding.viewPager.adapter = mainPagerAdapter
            // Runs after the adapter is attached, so the callback can use mainPagerAdapter and
            // select pages.
            onMenuInitialized()
        }
    }

    override fun onBackPressed() {
        // A visible full-screen container takes every back press before anything else.
        if (binding.fcvContent.visibility == View.VISIBLE) {
            handleFullScreenBack()
            return
        }

        if (::mainPagerAdapter.isInitialized) {
            val currentPosition = binding.viewPager.currentItem
            val currentFragment = mainPagerAdapter.getFragment(currentPosition)
            // A current page with retry enabled swallows back completely, with no presenter call
            // and no default handling.
            if (currentFragment is MvpFragment<*> &&
                currentFragment.isRetryEnabled
            ) {
                return
            }
        }

        // The presenter returns true when it handled back itself, for example by popping a route;
        // otherwise the default back runs.
        if (!presenter.onBackPressed()) {
            super.onBackPressed()
        }
    }

    /**
     * The video view is moved into a new black, match-parent container that becomes the content
     * view. The normal content is only made invisible, so onCloseFullScreen can restore
     * binding.rootLayout.
     */
    override fun onEnterFullScreen(view: View?) {
        val coverLayoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        binding.rootLayout.setInvisible()
        supportActionBar?.hide()
        // The video view is resized to fill its new parent before it is moved into it.
        view?.layoutParams = coverLayoutParams
        fullScreenContainer = FrameLayout(this).apply {
            layoutParams = coverLayoutParams
            setBackgroundResource(android.R.color.black)
            addView(view)
        }
        setContentView(fullScreenContainer)
    }

    override fun onCloseFullScreen(view: View) {
        binding.rootLayout.showView()
        supportActionBar?.show()
        // The video view is taken out of the wrapper before the binding root goes back as the
        // content view.
        fullScreenContainer?.removeView(view)
        setContentView(binding.rootLayout)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // After the base handling, every top-level fragment gets the same result, including any it
        // did not ask for.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun handleDateExtra(bundle: Bundle) {
        val date = bundle.getString("extra_date")
        // A missing or empty date is ignored; otherwise the trainings tab opens its plan on it.
        if (date.isNullOrEmpty()) return
        // LocalDate.parse expects ISO yyyy-MM-dd text; anything else throws
        // DateTimeParseException.
        onDateSelected(LocalDate.parse(date))
    }

    private fun handleUrlExtra(bundle: Bundle) {
        val url = bundle.getString("extra_url")
        // A null or empty URL is ignored.
        if (url?.isNotEmpty() == true) {
            openWebUrl(url)
        }
    }

    private fun handlePushExtras(bundle: Bundle) {
        val extraUrl = bundle.getString("PUSH_EXTRA_URL")
        val extraTitle = bundle.getString("PUSH_EXTRA_TITLE")
        val extraTab = bundle.getString("PUSH_EXTRA_TAB")
        val extraItemId = bundle.getString("push_extra_item_id")
        val extraSubscreen = bundle.getString("push_extra_subscreen")

        // A URL wins over a tab. When both values are null, for example when a key is present with
        // no value, nothing opens.
        when {
            extraUrl != null -> openPushUrl(extraUrl, extraTitle)
            extraTab != null -> openTab(extraTab, extraItemId, extraSubscreen)
            else -> null
        }
    }

    private fun openPushUrl(url: String, title: String?) {
        // The title may be null; the presenter decides how the link opens.
        presenter.openLink(url, title)
    }

    private fun changeWebBackButtonVisibility(isVisible: Boolean) {
        // Debounced: each call cancels the pending one and waits 100 ms, so only the last request
        // in that window applies. A show followed by a hide within 100 ms only hides.
        webBackJob?.cancel()
        webBackJob = lifecycleScope.launch {
            delay(100)
            // The job is bound to lifecycleScope, so it is cancelled with the activity; it also
            // stops if the menu is not built yet.
            if (!::mainPagerAdapter.isInitialized) return@launch
            if (isVisible) {
                // Looks only for a WebViewFragment, not any BaseWebViewFragment; the first match
                // gets the cancel button shown or hidden.
                mainPagerAdapter.getFragmentManager().fragments
                    .firstOrNull { it is WebViewFragment }?.let {
                        (it as WebViewFragment)
                            .setupCancelButton()
                    }
            } else {
                mainPagerAdapter.getFragmentManager().fragments
                    .firstOrNull { it is WebViewFragment }?.let {
                        (it as WebViewFragment)
                            .hideCancelButton()
                    }
            }
        }
    }

    /**
     * The pending button-visibility job, kept so that the next call can cancel it.
     */
    private var webBackJob: Job? = null

    companion object
}
