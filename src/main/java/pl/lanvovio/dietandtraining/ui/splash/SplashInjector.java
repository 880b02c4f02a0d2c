/*
 * Writes four dependencies into fields of a SplashBaseActivity: an analytics tracker, a host
 * manager, a language manager and a presenter. Each method sets one field and reads nothing, so
 * the calls need no particular order.
 */
package pl.lanvovio.dietandtraining.ui.splash;

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker;
import pl.lanvovio.dietandtraining.serialization.language.LanguageManager;
import pl.lanvovio.dietandtraining.net.HostManager;

public final class SplashInjector {
    public static void injectRouter(SplashBaseActivity splashBaseActivity, AnalyticsTracker analyticsTracker) {
        splashBaseActivity.router = analyticsTracker;
    }

    public static void injectHostManager(SplashBaseActivity splashBaseActivity, HostManager hostManager) {
        splashBaseActivity.hostManager = hostManager;
    }

    public static void injectLanguageManager(SplashBaseActivity splashBaseActivity, LanguageManager languageManager) {
        splashBaseActivity.languageManager = languageManager;
    }

    public static void injectPresenter(SplashBaseActivity splashBaseActivity, DefaultSplashPresenter defaultSplashPresenter) {
        // Takes the same concrete type that SplashFactory.create returns.
        splashBaseActivity.presenter = defaultSplashPresenter;
    }
}
