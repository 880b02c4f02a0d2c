/*
 * Static helper that builds a new ExitOfferPresenter on each call, with no providers or Dagger
 * Factory involved.
 */
package pl.lanvovio.dietandtraining.ui.pricing.exitoffer;


import io.reactivex.disposables.CompositeDisposable;

import pl.lanvovio.dietandtraining.architecture.billing.PaymentDelegate;
import pl.lanvovio.dietandtraining.architecture.crashlytics.CrashLogger;
import pl.lanvovio.dietandtraining.core.PreferencesStore;
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker;
import pl.lanvovio.dietandtraining.serialization.language.LanguageManager;

public final class LegacyPricingPresenterFactory {
  public static ExitOfferPresenter create(AnalyticsTracker analyticsTracker,
      LanguageManager languageManager, CrashLogger crashLogger,
      PaymentDelegate paymentDelegate, PreferencesStore prefs,
      CompositeDisposable billingListener) {
    // Arguments go to the constructor in exactly the parameter order, so reordering either side
    // means changing both.
    return new ExitOfferPresenter(analyticsTracker, languageManager, crashLogger, paymentDelegate, prefs, billingListener);
  }
}
