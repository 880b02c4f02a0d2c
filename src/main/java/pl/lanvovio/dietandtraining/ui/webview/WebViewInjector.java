/*
 * Sets two fields of a BaseWebViewFragment: the session storage goes into accountManager and the
 * host manager into hostManager. Each method writes a single field, so the two can run in either
 * order.
 */
package pl.lanvovio.dietandtraining.ui.webview;

import pl.lanvovio.dietandtraining.core.session.SessionStorage;
import pl.lanvovio.dietandtraining.net.HostManager;

public final class WebViewInjector {
    public static void injectAccountManager(BaseWebViewFragment baseWebViewFragment, SessionStorage sessionStorage) {
        baseWebViewFragment.accountManager = sessionStorage;
    }

    public static void injectHostManager(BaseWebViewFragment baseWebViewFragment, HostManager hostManager) {
        baseWebViewFragment.hostManager = hostManager;
    }
}
