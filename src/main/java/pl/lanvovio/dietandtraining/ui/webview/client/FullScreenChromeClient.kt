/*
 * Keeps the single full-screen custom view a web page asks to show, and reports entering and
 * leaving full screen to an optional listener.
 */
package pl.lanvovio.dietandtraining.ui.webview.client

import android.view.View
import android.webkit.WebChromeClient

class FullScreenChromeClient(private val listener: FullScreenListener?)
    : WebChromeClient() {

    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        // A second show request while one view is active is refused at once through its own
        // callback, so only the first view is kept.
        if (customView != null) {
            callback?.onCustomViewHidden()
            return
        }
        this.customView = view
        this.customViewCallback = callback

        listener?.onEnterFullScreen(view)
    }

    override fun onHideCustomView() {
        super.onHideCustomView()
        // The listener hears about closing only if a view was shown. Clearing it lets the next
        // show request through.
        customView?.let { view ->
            listener?.onCloseFullScreen(view)
            customView = null
        }

        customViewCallback!!.onCustomViewHidden()
    }

    interface FullScreenListener {
        fun onEnterFullScreen(view: View?)
        fun onCloseFullScreen(view: View)
    }
}
