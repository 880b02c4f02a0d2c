/*
 * Static helper that builds a new PricingPresenter on each call from seven dependencies, handed to
 * the constructor in parameter order.
 */
package pl.lanvovio.dietandtraining.ui.pricing.subscription;


import io.reactivex.disposables.CompositeDisposable;

import pl.lanvovio.dietandtraining.architecture.billing.PaymentDelegate;
import pl.lanvovio.dietandtraining.architecture.crashlytics.CrashLogger;
import pl.lanvovio.dietandtraining.core.PreferencesStore;
import pl.lanvovio.dietandtraining.core.session.SessionStorage;
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker;
import pl.lanvovio.dietandtraining.services.remoteconfig.RemoteConfigProvider;

public final class CheckoutPricingPresenterFactory {
  /**
   * Takes the same seven types as ModernPricingPresenterFactory.create, but with CrashLogger
   * second and PaymentDelegate third. Since every type differs, a call written for one order fails
   * to compile against the other.
   */
  public static PricingPresenter create(AnalyticsTracker analyticsTracker,
      CrashLogger crashLogger, PaymentDelegate paymentDelegate,
      PreferencesStore prefs, SessionStorage sessionStorage,
      CompositeDisposable billingListener, RemoteConfigProvider remoteConfigProvider) {
    return new PricingPresenter(analyticsTracker, crashLogger, paymentDelegate, prefs, sessionStorage, billingListener, remoteConfigProvider);
  }
}
