/*
 * Static helper that builds a new ModernPricingPresenter on each call, passing all seven arguments
 * to the constructor in parameter order.
 */
package pl.lanvovio.dietandtraining.ui.pricing.modern;


import io.reactivex.disposables.CompositeDisposable;

import pl.lanvovio.dietandtraining.architecture.billing.PaymentDelegate;
import pl.lanvovio.dietandtraining.architecture.crashlytics.CrashLogger;
import pl.lanvovio.dietandtraining.core.PreferencesStore;
import pl.lanvovio.dietandtraining.core.session.SessionStorage;
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker;
import pl.lanvovio.dietandtraining.services.remoteconfig.RemoteConfigProvider;

public final class ModernPricingPresenterFactory {
  /**
   * The order differs from CheckoutPricingPresenterFactory.create, where CrashLogger comes second.
   * All seven types differ, so a call with the arguments mixed up fails to compile rather than
   * passing wrong values.
   */
  public static ModernPricingPresenter create(AnalyticsTracker analyticsTracker,
      PaymentDelegate paymentDelegate, PreferencesStore prefs,
      CrashLogger crashLogger, SessionStorage sessionStorage,
      CompositeDisposable billingListener, RemoteConfigProvider remoteConfigProvider) {
    return new ModernPricingPresenter(analyticsTracker, paymentDelegate, prefs, crashLogger, sessionStorage, billingListener, remoteConfigProvider);
  }
}
