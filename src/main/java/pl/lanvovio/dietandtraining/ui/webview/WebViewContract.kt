package pl.lanvovio.dietandtraining.ui.webview

import pl.lanvovio.dietandtraining.ui.main.navigation.RouteChange

/**
 * Calls a web view screen handles for its page and JavaScript bridge.
 */
interface WebViewContract {
    fun setTitle(title: String)
    fun closePage()
    fun openNativeTab(url: String, tab: String)
    fun onRouteChanged(route: RouteChange)
    fun goBack()
}
