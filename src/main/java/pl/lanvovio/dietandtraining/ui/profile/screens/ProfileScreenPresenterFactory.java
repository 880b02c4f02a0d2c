/*
 * Builds ProfilePresenter instances for Dagger from six providers. The constructor only stores
 * them. get() resolves each provider at call time and hands the values to the static create, which
 * runs the constructor. Callers that already hold the dependencies can also call create directly.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens;

import dagger.internal.Factory;

import pl.lanvovio.dietandtraining.core.PreferencesStore;
import pl.lanvovio.dietandtraining.health.HealthDataUseCases;
import pl.lanvovio.dietandtraining.net.HostManager;
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker;
import pl.lanvovio.dietandtraining.services.fit.FitSynchronizer;
import pl.lanvovio.dietandtraining.services.remoteconfig.RemoteConfigProvider;

public final class ProfileScreenPresenterFactory
    implements Factory<ProfilePresenter> {
  /**
   * Each field holds a provider, not the dependency itself, so nothing is fetched until get()
   * runs.
   */
  private final javax.inject.Provider<HealthDataUseCases> healthDataUseCasesProvider;
  private final javax.inject.Provider<FitSynchronizer> fitSynchronizerProvider;
  private final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final javax.inject.Provider<PreferencesStore> prefsProvider;
  private final javax.inject.Provider<HostManager> hostManagerProvider;
  private final javax.inject.Provider<RemoteConfigProvider> remoteConfigProviderProvider;

  /**
   * There are no null checks here. A null provider fails with a NullPointerException only when
   * get() calls it.
   */
  public ProfileScreenPresenterFactory(javax.inject.Provider<HealthDataUseCases> healthDataUseCasesProvider, javax.inject.Provider<FitSynchronizer> fitSynchronizerProvider, javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider, javax.inject.Provider<PreferencesStore> prefsProvider, javax.inject.Provider<HostManager> hostManagerProvider, javax.inject.Provider<RemoteConfigProvider> remoteConfigProviderProvider) {
    this.healthDataUseCasesProvider = healthDataUseCasesProvider;
    this.fitSynchronizerProvider = fitSynchronizerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.prefsProvider = prefsProvider;
    this.hostManagerProvider = hostManagerProvider;
    this.remoteConfigProviderProvider = remoteConfigProviderProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Providers are called left to right in constructor parameter order, once each per call. Two
    // get() calls therefore build two separate presenters.
    return create(healthDataUseCasesProvider.get(), fitSynchronizerProvider.get(), analyticsTrackerProvider.get(), prefsProvider.get(), hostManagerProvider.get(), remoteConfigProviderProvider.get());
  }

  public static ProfilePresenter create(HealthDataUseCases healthDataUseCases,
      FitSynchronizer fitSynchronizer, AnalyticsTracker analyticsTracker,
      PreferencesStore prefs, HostManager hostManager,
      RemoteConfigProvider remoteConfigProvider) {
    // RemoteConfigProvider is an ordinary argument here, resolved from
    // remoteConfigProviderProvider in get().
    return new ProfilePresenter(healthDataUseCases, fitSynchronizer, analyticsTracker, prefs, hostManager, remoteConfigProvider);
  }
}
