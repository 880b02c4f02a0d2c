package pl.lanvovio.dietandtraining.ui.webview

/**
 * What a web view fragment asks of the context that hosts it: the calls of [WebViewContract].
 */
typealias WebViewFragmentListener = WebViewContract
