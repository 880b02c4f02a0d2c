/*
 * Holds presenter logic shared by the profile screens. On each resume it reloads profile data,
 * logs a screen view, matches the sync toggle to the current fitness permissions and shows the
 * unread notification count. Loaded data goes to the abstract onProfileDataLoaded, while a load
 * failure shows the view's error panel until onRefresh retries. The sync toggle switches fitness
 * syncing on or off and sends first-time users to the synchronization screen, whose result comes
 * back through onSyncPromptShown or onSyncFailed. Every view call goes through getView() and is
 * skipped when no view is attached.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.analytics

import android.os.Bundle
import java.util.concurrent.TimeUnit
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.base.BasePresenter
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder
import pl.lanvovio.dietandtraining.buildinfo.BuildFlavor
import pl.lanvovio.dietandtraining.services.fit.FitSynchronizer
import pl.lanvovio.dietandtraining.services.remoteconfig.RemoteConfigProvider
import pl.lanvovio.dietandtraining.core.PreferencesStore
import pl.lanvovio.dietandtraining.health.HealthDataUseCases
import pl.lanvovio.dietandtraining.health.model.ProfileData
import pl.lanvovio.dietandtraining.net.HostManager
import pl.lanvovio.dietandtraining.ui.StateListener
import pl.lanvovio.dietandtraining.ui.profile.screens.ProfileScreenView
import pl.lanvovio.dietandtraining.ui.sync.HealthPermissionEvent

abstract class BaseProfilePresenter<V : ProfileScreenView>(
    private val profileInteractor: HealthDataUseCases,
    private val fitSynchronizer: FitSynchronizer,
    private val analyticManager: AnalyticsTracker,
    private val preferences: PreferencesStore,
    private val hostManager: HostManager,
    private val remoteConfigProvider: RemoteConfigProvider
) : BasePresenter<V>(), StateListener {

    /**
     * Filled only through setProfileData, so onMoreClicked sees null until a subclass stores a
     * profile.
     */
    private var profileData: ProfileData? = null

    /**
     * Receives each profile that passes the one-second debounce in loadProfile; implementations
     * decide what to show and whether to keep it through setProfileData.
     */
    abstract fun onProfileDataLoaded(data: ProfileData)

    /**
     * Called from the fragment's onResume, so the profile is fetched again and the toggle and
     * badge are refreshed each time the screen comes back.
     */
    open fun onScreenResumed() {
        loadProfile()
        trackScreenView()
        refreshSyncToggle()
        updateNotificationBadge()
    }

    open fun onMoreClicked() {
        // Falls back to an empty string when no profile is stored or the profile has no email.
        val email = profileData?.email.orEmpty()

        getView()?.let {
            it.showEmail(email)
            analyticManager.logEvent(it.getBaseActivity(), SettingsTap, SettingsTap.createBundle())
        }
    }

    open fun onEmailItemClicked(itemId: String?) {
        // The email comes from the stored preference, empty by default, not from profileData.
        getView()?.openEmailForm(preferences.getString("pref_user_email", ""), itemId)
    }

    open fun onFacebookClicked() {
        getView()?.let {
            analyticManager.logEvent(it.getBaseActivity(), FbGroupTap, FbGroupTap.createBundle())
            it.openCommunityFacebook()
        }
    }

    open fun onSyncToggleClicked() {
        val baseActivity = getView()?.getBaseActivity() ?: return
        // Permission state is read before toggling. If permissions are present, sync is disabled
        // and the event logs sync_enabled false; if not, sync is enabled and the event logs true.
        val previousState = fitSynchronizer.hasFitPermissions(baseActivity)
        if (previousState) disableSync() else enableSync()
        analyticManager.logEvent(
                baseActivity.getBaseActivity(),
                HealthSyncTap,
                HealthSyncTap.createBundle().apply {
                    putBoolean("sync_enabled", !previousState)
                }
        )
    }

    open fun onRefresh() {
        getView()?.hideProgress()
        loadProfile()
    }

    open fun onSyncFailed(resultCode: Int) {
        timber.log.Timber.e("Fit synchronisation failed with code: $resultCode")
        getView()?.setConnected(false)
        getView()?.showErrorMessageRes(R.string.toast_fit_sync_failed)
    }

    open fun onSyncPromptShown() {
        // Called when the synchronization activity returns RESULT_OK.
        preferences.putBoolean("pref_fit_sync_prompt_shown", true)
    }

    open fun onSyncStatusChanged() {
        refreshSyncStatus()
    }

    /**
     * Without a bundle the tracker's two-argument overload is used; the activity passed is null
     * when no view is attached.
     */
    protected fun logEvent(eventType: ArgumentsHolder, bundle: Bundle? = null) {
        if (bundle == null) {
            analyticManager.logEvent(getView()?.getBaseActivity(), eventType)
        } else {
            analyticManager.logEvent(getView()?.getBaseActivity(), eventType, bundle)
        }
    }

    protected fun getFitSynchronizer(): FitSynchronizer {
        return fitSynchronizer
    }

    protected fun getAnalyticManager(): AnalyticsTracker {
        return analyticManager
    }

    protected fun getPreferences(): PreferencesStore {
        return preferences
    }

    protected fun getHostManager(): HostManager {
        return hostManager
    }

    protected fun setProfileData(profileData: ProfileData?) {
        this.profileData = profileData
    }

    protected fun getProfileData(): ProfileData? = profileData

    protected fun getProfileInteractor(): HealthDataUseCases = profileInteractor

    /**
     * A null name is shown as an empty string, and the three counters are passed through toString.
     */
    protected fun showHeaderData(data: ProfileData) {
        getView()?.let {
            it.setHeaderData(
                    name = data.name ?: "",
                    left = data.longestStreak.toString(),
                    middle = data.currentStreak.toString(),
                    right = data.trainingsDone.toString()
            )
        }
    }

    private fun disableSync() {
        getView()?.let {
            val hostActivity = getView()?.getBaseActivity() ?: return
            it.setConnected(false)
            fitSynchronizer.requestFitPermissions(hostActivity)
        }
    }

    /**
     * The toggle shows as connected first. While the activated-at-least-once flag is unset (false
     * by default), the user goes to the synchronization screen; otherwise a permission event is
     * logged and ensureFitPermissions is called.
     */
    private fun enableSync() {
        getView()?.let {
            val hostActivity = getView()?.getBaseActivity() ?: return
            it.setConnected(true)
            val needsPermission = !preferences.getBoolean("pref_fit_sync_activated_at_least_once", false)
            if (needsPermission) {
                getView()?.openSynchronization()
            } else {
                analyticManager.logEvent(hostActivity, HealthPermissionEvent)
                fitSynchronizer.ensureFitPermissions(hostActivity)
            }
        }
    }

    private fun refreshSyncToggle() {
        getView()?.let {
            val hostActivity = getView()?.getBaseActivity() ?: return
            // Uses the real permission state, so a toggle changed elsewhere is corrected on
            // resume.
            it.setConnected(fitSynchronizer.hasFitPermissions(hostActivity))
        }
    }

    private fun loadProfile() {
        // debounce holds each emission for one second and drops it if another arrives within that
        // time, so a burst of updates delivers only the last one.
        val subscription = profileInteractor
                .fetchProfile()
                .debounce(1000, TimeUnit.MILLISECONDS)
                .subscribe({ onProfileDataLoaded(it) }, { handleProfileDataError(it) })
        addDisposable(subscription)
    }

    private fun updateNotificationBadge() {
        getView()?.let {
            // Reads the unread count under the key exactly as written; the count is 0 when the key
            // is missing.
            val unread = preferences.getInt("pref-notificaiton-unread-count", 0)
            it.setNotificationBadge(unread)
        }
    }

    private fun refreshSyncStatus() {
        // The build flavor alone decides whether the sync control is visible.
        if (BuildFlavor.isFitEnabled()) {
            getView()?.showSync()
        } else {
            getView()?.hideSync()
        }
    }

    private fun trackScreenView() {
        getView()?.let {
            analyticManager.logEvent(it.getBaseActivity(), ProfileScreen, ProfileScreen.createBundle())
        }
    }

    /**
     * Logs the error and shows the network-error panel, whose retry button leads to onRefresh.
     */
    private fun handleProfileDataError(e: Throwable) {
        timber.log.Timber.e(e)
        getView()?.showProgress()
    }

}
