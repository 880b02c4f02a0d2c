/*
 * Relays a WebView's page lifecycle and navigation to a WebPageListener, logging when each load
 * starts and finishes. Every link the page tries to follow is taken over: PDF links go to
 * onOpenPdf and all others to onOpenUrl. The WebView never loads them itself, because both
 * overrides return true, so the host decides how each is opened.
 */
package pl.lanvovio.dietandtraining.ui.webview.client

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class PageWebViewClient(private val listener: WebPageListener) : WebViewClient() {

    companion object {
        interface WebPageListener {
            fun onHistoryUpdated()
            fun onPageLoaded()
            fun onPageLoading()
            fun onOpenPdf(url: String)
            fun onOpenUrl(url: String)
        }
    }

    private fun isPdfUrl(url: String): Boolean {
        // A plain substring test anywhere in the URL, so a query such as file.pdf?v=2, or a longer
        // ending such as .pdfx, also counts as a PDF.
        return url.contains(".pdf")
    }

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        // Fires on every history change, including reloads, before the default handling runs.
        listener.onHistoryUpdated()
        super.doUpdateVisitedHistory(view, url, isReload)
    }

    override fun onPageFinished(view: WebView, url: String) {
        timber.log.Timber.i("Loaded $url")
        listener.onPageLoaded()
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        timber.log.Timber.i("Loading $url")
        listener.onPageLoading()
    }

    // every navigation is handed over to the listener
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (isPdfUrl(url)) {
            listener.onOpenPdf(url)
            return true
        }
        listener.onOpenUrl(url)
        return true
    }

    /**
     * From API 24 the WebView calls this request-based overload instead of the string one above.
     * It tests the request's full URL string the same way.
     */
    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        val mimeType = request.url.toString()
        if (isPdfUrl(mimeType)) {
            listener.onOpenPdf(request.url.toString())
            return true
        }
        listener.onOpenUrl(url)
        return true
    }
}
