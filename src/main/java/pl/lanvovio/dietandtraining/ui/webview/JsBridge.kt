/*
 * Receives calls from JavaScript in a WebView and forwards them to a Listener. callNativeApp
 * passes a URL and tab straight through. onReceiveMessage decodes a JSON message and routes it by
 * its action field to the matching listener method.
 */
package pl.lanvovio.dietandtraining.ui.webview

import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import timber.log.Timber
import pl.lanvovio.dietandtraining.ui.main.navigation.RouteChange
import pl.lanvovio.dietandtraining.ui.webview.model.PostMessage

open class JsBridge(private val listener: Listener) {

    @JavascriptInterface
    fun callNativeApp(url: String, tab: String) {
        listener.onNativeCall(url, tab)
    }

    @JavascriptInterface
    fun onReceiveMessage(message: String) {
        // Parses the text into a JSON tree first, then binds that tree to PostMessage with Gson.
        val receivedMessage = JsonParser().parse(message)
        val msgObject = Gson().fromJson<PostMessage>(receivedMessage, object : TypeToken<PostMessage>() {}.type)
        // Any action other than the three below is ignored.
        when (msgObject.action) {
            ACTION_ROUTE_CHANGED -> {
                // The payload is turned into a RouteChange, logged, then passed to the listener.
                RouteChange.RouteChangeFactory.fromPayload(msgObject.payload).let { route ->
                    Timber.i("Route changed. Path: ${route.path}, tab: ${route.tabIdentifier}, title: ${route.pageTitle}")
                    listener.onRouteChanged(route)
                }
            }
            ACTION_REQUEST_APP_INFO -> {
                listener.onRequestAppInfo()
            }
            ACTION_REMOVE_LAST_ROUTE -> {
                listener.onRemoveLastRoute()
            }
        }
    }

    companion object {

        const val ACTION_ROUTE_CHANGED = "route_changed"
        const val ACTION_REQUEST_APP_INFO = "request_app_info"
        const val ACTION_REMOVE_LAST_ROUTE = "remove_last_route"

        const val ACTION_RESPONSE_APP_INFO = "response_app_info"
        const val ACTION_LOGOUT = "app_logout"

        interface Listener {
            fun onNativeCall(url: String, tab: String)
            fun onRouteChanged(route: RouteChange)
            fun onRequestAppInfo()
            fun onRemoveLastRoute()
        }
    }
}
