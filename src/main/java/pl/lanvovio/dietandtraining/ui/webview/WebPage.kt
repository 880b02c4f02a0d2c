/*
 * Names the fixed pages that newIntentForPage maps to front-end URLs.
 */
package pl.lanvovio.dietandtraining.ui.webview

enum class WebPage {
    TERMS, POLICY, PAYMENT
}
