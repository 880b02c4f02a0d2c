/*
 * Dagger factory for the nested PricingPrefetchWorker.Factory, built from preferences, remote
 * config and a PaymentDelegate. Its three providers are stored unresolved. Each get call resolves
 * them and passes the results to newInstance, so each call returns a new
 * PricingPrefetchWorker.Factory.
 */
package pl.lanvovio.dietandtraining.architecture.billing;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lanvovio.dietandtraining.core.PreferencesStore;
import pl.lanvovio.dietandtraining.services.remoteconfig.RemoteConfigProvider;

public final class PricingPrefetchWorker_Factory_Factory implements Factory<PricingPrefetchWorker.Factory> {
  private final Provider<PreferencesStore> preferencesProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  /**
   * Whether each get here yields a new PaymentDelegate depends on the provider that is passed in.
   */
  private final Provider<PaymentDelegate> paymentDelegateProvider;

  public PricingPrefetchWorker_Factory_Factory(Provider<PreferencesStore> preferencesProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<PaymentDelegate> paymentDelegateProvider) {
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.paymentDelegateProvider = paymentDelegateProvider;
  }

  public static PricingPrefetchWorker_Factory_Factory create(
      Provider<PreferencesStore> preferencesProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<PaymentDelegate> paymentDelegateProvider) {
    return new PricingPrefetchWorker_Factory_Factory(preferencesProvider, remoteConfigProvider, paymentDelegateProvider);
  }

  public static PricingPrefetchWorker.Factory newInstance(PreferencesStore preferences, RemoteConfigProvider remoteConfig,
      PaymentDelegate paymentDelegate) {
    return new PricingPrefetchWorker.Factory(preferences, remoteConfig, paymentDelegate);
  }

  @Override
  public PricingPrefetchWorker.Factory get() {
    // Providers are resolved in parameter order; if one throws, the later ones are not called.
    return newInstance(preferencesProvider.get(), remoteConfigProvider.get(), paymentDelegateProvider.get());
  }
}
