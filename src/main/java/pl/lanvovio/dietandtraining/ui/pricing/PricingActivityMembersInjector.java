/*
 * Sets three fields of a BasePricingActivity directly. injectBillingListener stores the
 * CompositeDisposable in compositeDisposable, injectSession stores the PreferencesStore in prefs,
 * and injectRemoteConfigProvider stores remoteConfigProvider. Each method writes its own field, so
 * they do not depend on order.
 */
package pl.lanvovio.dietandtraining.ui.pricing;

import io.reactivex.disposables.CompositeDisposable;

import pl.lanvovio.dietandtraining.core.PreferencesStore;
import pl.lanvovio.dietandtraining.services.remoteconfig.RemoteConfigProvider;

public final class PricingActivityMembersInjector {
  public static void injectBillingListener(BasePricingActivity instance,
      CompositeDisposable billingListener) {
    instance.compositeDisposable = billingListener;
  }

  public static void injectSession(BasePricingActivity instance,
      PreferencesStore prefs) {
    instance.prefs = prefs;
  }

  public static void injectRemoteConfigProvider(BasePricingActivity instance,
      RemoteConfigProvider remoteConfigProvider) {
    instance.remoteConfigProvider = remoteConfigProvider;
  }
}
