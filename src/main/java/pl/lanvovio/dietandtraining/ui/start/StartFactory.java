/*
 * Builds a new StartPresenterImpl on each call from five dependencies passed in directly:
 * analytics tracker, session storage, billing delegate, language manager and preferences store, in
 * constructor order. No state is kept between calls.
 */
package pl.lanvovio.dietandtraining.ui.start;


import pl.lanvovio.dietandtraining.architecture.billing.BillingDelegate;
import pl.lanvovio.dietandtraining.core.PreferencesStore;
import pl.lanvovio.dietandtraining.core.session.SessionStorage;
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker;
import pl.lanvovio.dietandtraining.serialization.language.LanguageManager;

public final class StartFactory {
    public static StartPresenterImpl create(AnalyticsTracker analyticsTracker, SessionStorage sessionStorage, BillingDelegate billingDelegate, LanguageManager languageManager, PreferencesStore preferencesStore) {
        return new StartPresenterImpl(analyticsTracker, sessionStorage, billingDelegate, languageManager, preferencesStore);
    }
}
