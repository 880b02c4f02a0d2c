/*
 * On a connect tap it marks synchronisation as used at least once, logs the permission event, and
 * hands the activity to FitSynchronizer for the permission check.
 */
package pl.lanvovio.dietandtraining.ui.sync

import javax.inject.Inject
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.base.BasePresenter
import pl.lanvovio.dietandtraining.core.PreferencesStore
import pl.lanvovio.dietandtraining.services.fit.FitSynchronizer

/**
 * Asks for the health-data permissions; once asked, the profile toggle connects directly.
 */
class SynchronizationPresenter @Inject constructor(
    private val fitSynchronizer: FitSynchronizer,
    private val analyticManager: AnalyticsTracker,
    private val preferences: PreferencesStore
) : BasePresenter<SynchronizationView>() {

    /**
     * With the permissions already granted the activity closes at once; otherwise the permission
     * screen answers the activity with request code 2169.
     */
    fun onConnectClicked() {
        // Without an attached view there is no activity, so nothing is recorded or requested.
        val activity = view?.getBaseActivity() ?: return
        // The flag and the event are written before the permission check, whatever its outcome.
        preferences.putBoolean("pref_fit_sync_activated_at_least_once", true)
        analyticManager.logEvent(activity, HealthPermissionEvent)
        fitSynchronizer.ensureFitPermissions(activity)
    }
}
