package pl.lanvovio.dietandtraining.ui.sync;

import e.a.d_2;

import pl.lanvovio.dietandtraining.core.PreferencesStore;
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker;
import pl.lanvovio.dietandtraining.services.fit.FitSynchronizer;

public final class SyncFactory implements d_2<SynchronizationPresenter> {
    /**
     * Builds a new presenter from the three arguments in constructor order; nothing is shared
     * between calls.
     */
    public static SynchronizationPresenter create(FitSynchronizer fitSynchronizer, AnalyticsTracker analyticsTracker, PreferencesStore preferencesStore) {
        return new SynchronizationPresenter(fitSynchronizer, analyticsTracker, preferencesStore);
    }
}
