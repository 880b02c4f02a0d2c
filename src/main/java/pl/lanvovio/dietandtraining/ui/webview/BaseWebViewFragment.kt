/*
 * Hosts a WebView that loads the app's web pages with authentication and app-mode headers, and
 * bridges calls from page script (the "Android" interface and the page-listener callbacks) to
 * native navigation, tabs, the pricing screen and a PDF viewer. The lifecycle sets things up in
 * order: onCreate injects dependencies and reads the URL, title and toolbar flags from the
 * arguments, onCreateView inflates the binding and creates the update checker, and
 * onActivityCreated configures the toolbar and WebView and then loads the initial URL. Every full
 * load goes through loadUrlAndTitle, which shows a network-error panel when offline, sends unknown
 * hosts to an external activity, and loads known hosts in the WebView. When the current page is
 * already on a known host, navigation calls window.goTo in page script instead of reloading. Work
 * triggered by bridge callbacks is posted to the UI thread with runOnUiThread.
 */
package pl.lanvovio.dietandtraining.ui.webview

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.transition.Fade
import androidx.transition.TransitionManager
import java.net.URI
import java.net.URISyntaxException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.base.MvpFragment
import pl.lanvovio.dietandtraining.base.MvpView
import pl.lanvovio.dietandtraining.core.UpdateChecker
import pl.lanvovio.dietandtraining.core.session.SessionStorage
import pl.lanvovio.dietandtraining.core.util.ConnectivityUtils
import pl.lanvovio.dietandtraining.binding.WebViewBinding
import pl.lanvovio.dietandtraining.binding.WebViewErrorBinding
import pl.lanvovio.dietandtraining.net.HostManager
import pl.lanvovio.dietandtraining.auth.AuthApi
import pl.lanvovio.dietandtraining.ui.main.navigation.RouteChange
import pl.lanvovio.dietandtraining.ui.pricing.PricingActivity
import pl.lanvovio.dietandtraining.ui.webview.client.FullScreenChromeClient
import pl.lanvovio.dietandtraining.ui.webview.client.PageWebViewClient
import pl.lanvovio.dietandtraining.buildinfo.AppVersion
import pl.lanvovio.dietandtraining.extensions.isNotNull
import pl.lanvovio.dietandtraining.extensions.postMessageToWebView
import pl.lanvovio.dietandtraining.extensions.setGone
import pl.lanvovio.dietandtraining.extensions.setInvisible
import pl.lanvovio.dietandtraining.extensions.showView
import timber.log.Timber

/**
 * Open class: a subclass must assign webViewClient before onActivityCreated, because setupWebView
 * installs it on the WebView.
 */
open class BaseWebViewFragment : MvpFragment<MvpView>(), MvpView, JsBridge.Companion.Listener,
    PageWebViewClient.Companion.WebPageListener {

    /**
     * The Hosts manager.
     */
    @Inject
    lateinit var hostManager: HostManager

    /**
     * The Account manager.
     */
    @Inject
    lateinit var accountManager: SessionStorage

    /**
     * Stays null until onCreateView inflates it, and stays null if inflation throws and the error
     * layout is shown instead, so every access goes through a null-safe call.
     */
    var binding: WebViewBinding? = null
        private set
    /**
     * Created in onCreateView. loadUrlInWebView dereferences it with !!, so no known-host load may
     * start before onCreateView has run.
     */
    private var uiHandler: UpdateChecker? = null
    private var initialUrl: String? = null
    private var initialTitle: String? = null
    private var hideToolbar = false
    /**
     * currentUrl and currentTitle are the last values passed to loadUrlAndTitle. reloadPage falls
     * back to them when the WebView reports no URL.
     */
    private var currentUrl: String? = null
    private var currentTitle: String? = null
    /**
     * Set only when the hosting context implements WebViewFragmentListener; otherwise the tab,
     * title, route and back callbacks do nothing.
     */
    private var listener: WebViewFragmentListener? = null

    /**
     * Lazy, so it is built once, on the first known-host load, and the token read then is reused
     * for every later load in this fragment. With no token, the X-Authentication header is left
     * out entirely.
     */
    private val headers: Map<String, String> by lazy {
        val headers = HashMap<String, String>()
        val token = accountManager.getToken()
        if (token != null) {
            headers["X-Authentication"] = token
        }
        headers["X-MobileAppMode"] = "1"
        // Reads the user agent from the WebView's settings, which setupWebView has already changed
        // by then.
        headers["User-Agent"] = "${binding?.awvContainer?.settings?.userAgentString} ${AuthApi.webviewUserAgent}"
        headers["X-Features"] = "training-restriction-acceptance"
        headers
    }

    /**
     * The Web view client; set by the subclass, which passes itself as the page listener.
     */
    open lateinit var webViewClient: PageWebViewClient

    /**
     * @param url - the url to load
     */
    fun loadUrl(url: String) {
        loadUrlAndTitle(url, "")
    }

    /**
     * navigateTo uses this to force a full load when the WebView is showing its own error page
     * instead of a site page.
     */
    private fun isChromeError(url: String): Boolean {
        return url.startsWith("chrome-error")
    }

    /**
     * Records the URL and title before checking connectivity, so the retry button (reloadPage) can
     * repeat the request after an offline failure. Online: the WebView is shown, onSuccess fades
     * out the error panel, then the load starts. Offline: showProgress fades in the error panel.
     */
    private fun loadUrlAndTitle(url: String, title: String) {
        currentUrl = url
        currentTitle = title
        updateTitle(title)

        if (ConnectivityUtils.isNetworkAvailable()) {
            showWebView()
            onSuccess()
            loadUrlInWebView(url)
        } else {
            hideWebView()
            hideLoading()
            showProgress()
        }
    }

    private fun showWebView() {
        binding?.awvContainer?.showView()
    }

    /**
     * Unknown hosts leave the app through an ACTION_VIEW intent. Known hosts load in the WebView
     * with the headers and then trigger fetchLatestVersion.
     */
    private fun loadUrlInWebView(url: String) {
        if (!hostManager.isKnownHost(url)) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        } else {
            binding?.awvContainer?.loadUrl(url, headers)
            uiHandler!!.fetchLatestVersion()
        }
    }

    /**
     * The toolbar and WebView are configured before the first load, so the client, the JS
     * interface and the settings are in place when the page starts.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupToolbar()
        setupWebView()
        loadInitialUrl()
    }

    override fun onResume() {
        super.onResume()
        // Hands the update checker a callback that reloads the current page on the UI thread.
        uiHandler?.checkForUpdate(Runnable { reloadOnUiThread() })
    }

    /**
     * Used by the retry button of the error layout shown when WebView inflation fails. It tries
     * the Play Store app URI first and falls back to the web store page when no activity handles
     * the market scheme.
     */
    private fun openWebViewUpdate(view: View) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.webview"))
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.webview"))
            startActivity(intent)
        }
    }

    private fun reloadOnUiThread() {
        requireActivity().runOnUiThread { reloadFromWebView() }
    }

    /**
     * Reloads whatever URL the WebView reports, or an empty string if it has none, with the title
     * the toolbar shows.
     */
    private fun reloadFromWebView() {
        binding?.let {
            val url = it.awvContainer.url ?: ""
            val title = it.toolbar?.titleView?.text.toString()
            loadUrlAndTitle(url, title)
        }
    }

    /**
     * @param viewType - The message type sent to webView
     * @param mapValues - The data map sent to webView
     */
    private fun sendToWebView(viewType: String, mapValues: HashMap<String, Any?>) {
        activity?.runOnUiThread { dispatchToWebView(viewType, mapValues) }
    }

    /**
     * Passes the front URL from hostManager along with the message type and the data map.
     */
    private fun dispatchToWebView(viewType: String, mapValues: HashMap<String, Any?>) {
        binding?.awvContainer?.let {
            it.postMessageToWebView(viewType, mapValues, hostManager.getFrontUrl())
        }
    }

    private fun stripHost(url: String?): String {
        val uri = URI(url!!)
        var urlWithoutHost = uri.path
        if (uri.query != null && uri.query.isNotEmpty()) {
            urlWithoutHost = urlWithoutHost + "?" + uri.query
        }
        if (uri.fragment != null && uri.fragment.isNotEmpty()) {
            urlWithoutHost = urlWithoutHost + "#" + uri.fragment
        }
        return urlWithoutHost
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseApplication.appComponent.inject(this)
        val args = requireArguments()
        initialUrl = args.getString(ARG_URL)
        initialTitle = args.getString(ARG_TITLE)
        hideToolbar = args.getBoolean(ARG_HIDE_TOOLBAR, false)
        resolveListener()
    }

    private fun resolveListener() {
        if (context is WebViewFragmentListener) {
            listener = context as WebViewFragmentListener
        }
    }

    /**
     * @param url - The URL to load in the WebView, with a query separator appended
     * @param title - The title to show
     */
    private fun loadUrlWithParam(url: String, title: String) {
        var urlWithParam = url
        urlWithParam += if (urlWithParam.contains("?")) "&" else "?"
        loadUrlAndTitle(urlWithParam, title)
    }

    /**
     * @param url - The URL to be loaded via script
     */
    private fun loadUrlViaScript(url: String?) {
        // JSONObject.quote turns the path into a quoted, escaped JS string literal, e.g.
        // window.goTo("/plan?d=2"). A URISyntaxException is only logged, so nothing navigates.
        try {
            val params = stripHost(url)
            evaluateScript("window.goTo(${JSONObject.quote(params)});")
        } catch (e: URISyntaxException) {
            Timber.e(e.toString())
        }
    }

    /**
     * @param url - The URL to navigate to
     * @param title - The title to show
     */
    fun navigateTo(url: String?, title: String) {
        // A full load is needed when any of these holds: nothing is loaded yet, the current page
        // is on an unknown host, the target is on an unknown host, or the WebView shows its error
        // page. Otherwise the already loaded page navigates itself through script, which keeps its
        // state. With no binding, script navigation is used.
        if (url != null) {
            binding?.let {
                val noUrlLoaded = it.awvContainer.url == null || it.awvContainer.url!!.isEmpty()
                val unknownHost = !hostManager.isKnownHost(it.awvContainer.url)
                val newUrlHost = !hostManager.isKnownHost(url)
                val chromeError = it.awvContainer.url.isNotNull() && isChromeError(it.awvContainer.url!!)

                if (noUrlLoaded || unknownHost || newUrlHost || chromeError) {
                    loadUrlWithParam(url, title)
                    return
                }
            }
        }
        loadUrlViaScript(url)
        updateTitle(title)
    }

    /**
     * @param url  - The URL string
     */
    private fun appendQueryIfNeeded(url: String): String {
        var localUrl = url
        if (hostManager.isKnownHost(localUrl)) {
            localUrl += if (localUrl.contains("?")) "&" else "?"
        }
        return localUrl
    }

    /**
     * The buy-diet tab starts PricingActivity from the activity with request code 1335, so the
     * result goes to the activity. Other known-host URLs open a native tab on the UI thread. Any
     * other URL is passed to listener.setTitle.
     */
    override fun onNativeCall(url: String, tab: String) {
        if (tab == NATIVE_TAB_ID_BUY_DIET) {
            requireActivity().startActivityForResult(
                PricingActivity.createIntentWithBackFlag(BaseApplication.instance),
                1335
            )
        } else if (hostManager.isKnownHost(url)) {
            activity?.runOnUiThread { notifyTabSelected(tab, url) }
        } else {
            listener?.setTitle(url)
        }
    }

    /**
     * @param tabId  - The tabId to be highlighted
     * @param wholeUrl  -The wholeUrl to be set
     */
    private fun notifyTabSelected(tabId: String, wholeUrl: String) {
        listener?.openNativeTab(tabId, wholeUrl)
    }

    /**
     * Replies to the page with the OS name, the SDK level, the build number and the session token,
     * which may be null.
     */
    override fun onRequestAppInfo() {
        sendToWebView(
            RESPONSE_APP_INFO,
            hashMapOf(
                "os" to "Android",
                "osVersion" to Build.VERSION.SDK_INT.toString(),
                "appVersion" to AppVersion.buildNumber.toString(),
                "authenticationToken" to accountManager.getToken()
            )
        )
    }

    override fun onOpenUrl(url: String) {
        loadUrlAndTitle(appendQueryIfNeeded(url), "")
    }

    /**
     * The page's remove-last-route event becomes a back step in the listener, on the UI thread.
     */
    override fun onRemoveLastRoute() {
        activity?.runOnUiThread { notifyRefresh() }
    }

    /**
     * @param url - The script to evaluate
     */
    private fun evaluateScript(url: String) {
        activity?.runOnUiThread { evaluateScriptOnUi(url) }
    }

    private fun evaluateScriptOnUi(url: String) {
        binding?.awvContainer?.evaluateJavascript(url, null)
    }

    private fun notifyRefresh() {
        listener?.goBack()
    }

    /**
     * @param routeChange - Navigation route change event
     */
    private fun notifyRouteChange(routeChange: RouteChange) {
        listener?.onRouteChanged(routeChange)
    }

    override fun onRouteChanged(routeChange: RouteChange) {
        activity?.runOnUiThread { notifyRouteChange(routeChange) }
    }

    override fun onHistoryUpdated() {
        // Each script first checks that both the page function and the Android bridge method
        // exist, and otherwise evaluates to an empty string, so pages without these hooks raise no
        // script error. The page's active tab id goes back through Android.highlightTab and its
        // title through Android.updateTitle.
        evaluateScript("(typeof window.getActiveMobileAppTabIdentifier == 'function' && typeof Android.highlightTab == 'function') ? Android.highlightTab(window.getActiveMobileAppTabIdentifier()) : '';")
        evaluateScript("(typeof window.getMobileAppTitle == 'function' && typeof Android.updateTitle == 'function') ? Android.updateTitle(window.getMobileAppTitle()) : '';")
    }

    private fun setupToolbar() {
        updateTitleFromArgs()
        // The hide-toolbar argument (false by default) removes the toolbar container from the
        // layout.
        binding?.toolbar?.containerLayout?.visibility = if (hideToolbar) View.GONE else View.VISIBLE
        configureToolbarMode()
    }

    private fun updateTitleFromArgs() {
        val title = initialTitle ?: ""
        updateTitle(title)
    }

    /**
     * @param title - update the title based on the page title
     */
    fun updateTitle(title: String) {
        // An empty title is ignored, so loads that pass "" keep the title already shown.
        if (TextUtils.isEmpty(title)) {
            return
        }
        currentTitle = title
        // Debounces title changes: each call cancels the pending job. For example, calls 50 ms
        // apart set only the second title, 100 ms after that call. The job is tied to
        // viewLifecycleOwner, so a view must exist, and the job ends with it.
        titleJob?.cancel()
        titleJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            delay(100)
            withContext(Dispatchers.Main) { binding?.toolbar?.titleView?.text = title }
        }
    }

    private var titleJob: Job? = null

    private fun configureToolbarMode() {
        val toolbar = binding?.toolbar ?: return
        // NONE hides the button. CANCEL, BACK and a missing argument all reach the else branch and
        // show it, with back enabled only for CANCEL.
        when (requireArguments().getParcelable<ModalType>(ARG_IS_MODAL)) {
            ModalType.NONE -> hideCancelButton()
            else -> {
                toolbar.setBackEnabled(requireArguments().getParcelable<ModalType>(ARG_IS_MODAL) == ModalType.CANCEL)
                setupCancelButton()
            }
        }
    }

    fun hideCancelButton() {
        binding?.toolbar?.backButton?.setInvisible()
        binding?.toolbar?.backButton?.setOnClickListener(null)
    }

    fun setupCancelButton() {
        binding?.toolbar?.backButton?.showView()
        binding?.toolbar?.backButton?.setOnClickListener { onCancelClick(it) }
    }

    /**
     * @param view - the view associated with the cancel button
     */
    private fun onCancelClick(view: View) {
        // In CANCEL mode the WebView history is cleared before the back press, so the page closes
        // instead of stepping back through its history.
        if (requireArguments().getParcelable<ModalType>(ARG_IS_MODAL) == ModalType.CANCEL) {
            binding?.awvContainer?.clearHistory()
        }
        requireActivity().onBackPressed()
    }

    /**
     * @param view - the view associated with the retry button
     */
    private fun onRetryClick(view: View) {
        reloadPage()
    }

    /**
     * @param url - The URL to open in the docs viewer
     */
    private fun openInDocsViewer(url: String) {
        val docs = "http://docs.google.com/gview?embedded=true&url="
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(docs + url))
        try {
            startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            ex.message
        }
    }

    /**
     * Clears web storage and cookies for the web view.
     */
    fun clearWebData() {
        // WebStorage and CookieManager are process-wide singletons, so this clears data for every
        // WebView in the app. flush writes the cookie removal to storage.
        WebStorage.getInstance().deleteAllData()
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    /**
     * @param inflater - the LayoutInflater
     * @param container - the parent ViewGroup
     * @param savedInstanceState - the saved instance state bundle
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If inflating the WebView layout throws, an error layout is returned instead, and its
        // button opens the WebView store page. binding then stays null, so the later setup steps
        // do nothing.
        super.onCreateView(inflater, container, savedInstanceState)
        uiHandler = UpdateChecker()
        return try {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_view, container, false)
            if (view != null) {
                listener?.closePage()
            }
            binding?.root
        } catch (e: Exception) {
            Timber.e("An exception has occurred during WebView loading: $e")
            val errorBinding = WebViewErrorBinding.inflate(inflater, container, false)
            errorBinding.llRoot.showView()
            errorBinding.retryButton.setOnClickListener { openWebViewUpdate(it) }
            errorBinding.root
        }
    }

    /**
     * Loads the initial URL if available.
     */
    private fun loadInitialUrl() {
        // Without a URL argument nothing is loaded until navigateTo or loadUrl is called.
        initialUrl?.let {
            loadUrlAndTitle(it, initialTitle ?: "")
        }
    }

    /**
     * onPageLoading and onPageLoaded are page-listener callbacks that switch between the progress
     * bar and the WebView.
     */
    override fun onPageLoading() {
        showLoading()
    }

    override fun onPageLoaded() {
        hideLoading()
    }

    /**
     * Hides the WebView.
     */
    private fun hideWebView() {
        binding?.awvContainer?.setGone()
    }

    /**
     * Hides the loading indicator.
     */
    open fun hideLoading() {
        // Besides hiding the progress bar, this makes the WebView visible again.
        binding?.progressBar?.setInvisible()
        binding?.awvContainer?.showView()
    }

    /**
     * @param url - The URL to open in the PDF viewer
     */
    override fun onOpenPdf(url: String) {
        openInDocsViewer(url)
    }

    /**
     * Sets up the WebView with necessary configurations and clients.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // The JS interface is registered before the settings and clients are applied. The
        // user-agent suffix is added to the WebView's default agent string.
        binding?.awvContainer?.let { webView ->
            addJavascriptInterface()
            val settings = webView.settings
            settings.javaScriptEnabled = true
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            settings.pluginState = WebSettings.PluginState.ON
            settings.domStorageEnabled = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.allowFileAccess = true
            settings.allowFileAccessFromFileURLs = false
            settings.allowUniversalAccessFromFileURLs = false
            settings.userAgentString = "${settings.userAgentString} ${AuthApi.webviewUserAgent}"
            webView.webViewClient = webViewClient
            webView.webChromeClient = FullScreenChromeClient(activity as? FullScreenChromeClient.FullScreenListener)
        }
        // Remote debugging follows the debuggable flag of the running app. Failures are logged and
        // do not stop setup.
        try {
            // Remote inspection of pages only in a debuggable build.
            WebView.setWebContentsDebuggingEnabled((requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        } catch (e: Exception) {
            Timber.e("An exception has occurred during WebView loading: $e")
        }
    }

    /**
     * Shows the loading indicator.
     */
    open fun showLoading() {
        // INVISIBLE rather than GONE keeps the WebView's place in the layout while the progress
        // bar shows.
        binding?.progressBar?.showView()
        binding?.awvContainer?.setInvisible()
    }

    override fun onSuccess() {
        super<MvpFragment>.onSuccess()
        binding?.let {
            // Fades the network-error panel out inside a delayed transition on the container.
            TransitionManager.beginDelayedTransition(it.container, Fade(Fade.OUT))
            it.networkError?.root?.setGone()
        }
    }

    override fun showProgress() {
        super.showProgress()
        binding?.let {
            // Fades the network-error panel in and wires its retry button to reloadPage.
            TransitionManager.beginDelayedTransition(it.container, Fade(Fade.IN))
            it.networkError?.retryButton?.setOnClickListener { onRetryClick(it) }
            it.networkError?.root?.showView()
        }
    }

    /**
     * Registers the JavascriptInterface with the WebView.
     */
    open fun addJavascriptInterface() {
        // Registered under the name "Android", which the scripts in onHistoryUpdated call.
        binding?.awvContainer?.addJavascriptInterface(JsBridge(this), "Android")
    }

    /**
     * Reloads the current page in the WebView.
     */
    fun reloadPage() {
        // URL fallback order: the WebView's URL, then currentUrl, then "about:blank". The title
        // comes from the toolbar, falling back to currentTitle.
        binding?.let {
            var url = it.awvContainer.url
            if (url == null) {
                url = currentUrl ?: "about:blank"
            }
            var title: String? = it.toolbar?.titleView?.text?.toString()

            if (title == null) {
                title = currentTitle ?: ""
            }
            loadUrlAndTitle(url, title)
        }
    }

    /**
     * @return true if the web view went back in its history
     */
    override fun isRetryEnabled(): Boolean {
        // Returns true when it consumed the back step: the WebView goes back one history entry and
        // the listener is told. Returns false when there is no history, leaving back handling to
        // the caller.
        if (binding?.awvContainer?.canGoBack() == true) {
            binding?.awvContainer?.goBack()
            listener?.goBack()
            return true
        }
        return false
    }

    companion object {
        /**
         * The constant ARG_TITLE.
         */
        const val ARG_TITLE = "ARG_TITLE"

        internal const val ARG_URL = "ARG_URL"
        private const val ARG_IS_MODAL = "ARG_IS_MODAL"
        private const val ARG_HIDE_TOOLBAR = "ARG_HIDE_TOOLBAR"
        internal const val RESPONSE_APP_INFO = "response_app_info"
        internal const val NATIVE_TAB_ID_BUY_DIET = "buy-diet"
    }

    /**
     * Parcelled by constant name, so changing the order of the constants does not affect saved
     * arguments. createFromParcel uses valueOf, which throws on a name that is not a constant.
     */
    enum class ModalType : Parcelable {
        NONE, CANCEL, BACK;

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ModalType> {
                override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<ModalType>(size)
            }
        }
    }
}
