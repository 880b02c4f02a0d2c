/*
 * Assigns the given SessionStorage to the navigator field of a WebViewActivity, the one field this
 * class sets.
 */
package pl.lanvovio.dietandtraining.ui.webview;

import pl.lanvovio.dietandtraining.core.session.SessionStorage;

public final class WebViewActivityInjector {
    public static void injectNavigator(WebViewActivity webViewActivity, SessionStorage sessionStorage) {
        webViewActivity.navigator = sessionStorage;
    }
}
