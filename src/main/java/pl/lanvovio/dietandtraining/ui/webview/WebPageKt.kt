/*
 * Opens the page in WebViewActivity; a null context does nothing and returns null.
 */
package pl.lanvovio.dietandtraining.ui.webview

import android.content.Context

infix fun WebPage.startWebPage(context: Context?): Unit? =
    context?.run {
        val intent = WebViewActivity.newIntentForPage(this, this@startWebPage)
        startActivity(intent)
    }
