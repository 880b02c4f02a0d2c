/*
 * Supplies SynchronizationPresenter instances as a dagger Factory that holds providers for a
 * FitSynchronizer, an analytics tracker and a preferences store. get() resolves all three
 * providers and forwards their values to the static create method, which calls the presenter
 * constructor.
 */
package pl.lanvovio.dietandtraining.ui.sync;

import dagger.internal.Factory;

import pl.lanvovio.dietandtraining.core.PreferencesStore;
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker;
import pl.lanvovio.dietandtraining.services.fit.FitSynchronizer;

public final class SyncFactory implements Factory<SynchronizationPresenter> {
  private final javax.inject.Provider<FitSynchronizer> fitSynchronizerProvider;
  private final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final javax.inject.Provider<PreferencesStore> preferencesStoreProvider;

  /**
   * Providers are only stored here; nothing is resolved until get() is called.
   */
  public SyncFactory(javax.inject.Provider<FitSynchronizer> fitSynchronizerProvider, javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider, javax.inject.Provider<PreferencesStore> preferencesStoreProvider) {
    this.fitSynchronizerProvider = fitSynchronizerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  @Override
  public SynchronizationPresenter get() {
    // Java evaluates the arguments left to right, so the synchronizer is obtained first; if one
    // provider throws, the providers after it are not read.
    return create(fitSynchronizerProvider.get(), analyticsTrackerProvider.get(), preferencesStoreProvider.get());
  }

    public static SynchronizationPresenter create(FitSynchronizer fitSynchronizer, AnalyticsTracker analyticsTracker, PreferencesStore preferencesStore) {
        return new SynchronizationPresenter(fitSynchronizer, analyticsTracker, preferencesStore);
    }
}
