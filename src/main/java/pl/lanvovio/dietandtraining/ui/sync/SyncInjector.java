/*
 * Assigns the given SynchronizationPresenter to the presenter field of a SynchronizationActivity,
 * replacing whatever was there before.
 */
package pl.lanvovio.dietandtraining.ui.sync;

public final class SyncInjector {
    public static void injectPresenter(SynchronizationActivity synchronizationActivity, SynchronizationPresenter synchronizationPresenter) {
        synchronizationActivity.presenter = synchronizationPresenter;
    }
}
