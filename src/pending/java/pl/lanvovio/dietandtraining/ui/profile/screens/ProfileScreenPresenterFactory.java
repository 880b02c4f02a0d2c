package pl.lanvovio.dietandtraining.ui.profile.screens;

import dagger.internal.Factory;

import pl.lanvovio.dietandtraining.core.PreferencesStore;
import pl.lanvovio.dietandtraining.health.HealthDataUseCases;
import pl.lanvovio.dietandtraining.net.HostManager;
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker;
import pl.lanvovio.dietandtraining.services.fit.FitSynchronizer;
import pl.lanvovio.dietandtraining.services.remoteconfig.RemoteConfigProvider;

/**
 * Builds a ProfilePresenter from health data, fit sync, analytics, prefs, host and remote config
 * dependencies.
 */
public final class ProfileScreenPresenterFactory
    implements Factory<ProfilePresenter> {
  /**
   * The arguments are passed to the constructor in exactly this order.
   */
  public static ProfilePresenter create(HealthDataUseCases healthDataUseCases,
      FitSynchronizer fitSynchronizer, AnalyticsTracker analyticsTracker,
      PreferencesStore prefs, HostManager hostManager,
      RemoteConfigProvider remoteConfigProvider) {
    return new ProfilePresenter(healthDataUseCases, fitSynchronizer, analyticsTracker, prefs, hostManager, remoteConfigProvider);
  }
}
