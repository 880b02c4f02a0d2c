package pl.lanvovio.dietandtraining.ui.sync;

import dagger.internal.Factory;

import pl.lanvovio.dietandtraining.core.PreferencesStore;
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker;
import pl.lanvovio.dietandtraining.services.fit.FitSynchronizer;

public final class SyncFactory implements Factory<SynchronizationPresenter> {
    /**
     * Builds a new presenter from the three arguments in constructor order; nothing is shared
     * between calls.
     */
    public static SynchronizationPresenter create(FitSynchronizer fitSynchronizer, AnalyticsTracker analyticsTracker, PreferencesStore preferencesStore) {
        return new SynchronizationPresenter(fitSynchronizer, analyticsTracker, preferencesStore);
    }
}
