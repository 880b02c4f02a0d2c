/*
 * Fetches the user, stores it in SessionStorage, and then routes the trainings tab through the
 * subclass hooks. A subclass supplies the readiness test and the four outcomes, while this class
 * keeps the loading, error and fallback path. The user must be stored before route() runs, because
 * hasProgram and hasWorkoutAccess read only the stored user and never the freshly fetched one.
 */
package pl.lanvovio.dietandtraining.ui.analytics

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.base.BasePresenter
import pl.lanvovio.dietandtraining.core.session.SessionStorage
import pl.lanvovio.dietandtraining.data.remote.user.UserService

/**
 * Loads the user and decides what the trainings tab shows: ready (access and a program) →
 * onDataLoaded; a program without workout access → showWorkoutPaywall; otherwise
 * onDataUnavailable. When the user cannot be fetched, the stored user decides.
 */
abstract class BaseTrainingsPresenter(
    protected val userService: UserService,
    protected val accountManager: SessionStorage,
    protected val analyticManager: AnalyticsTracker
) : BasePresenter<TrainingNavigation>() {

    abstract fun isReady(): Boolean

    abstract fun showWorkoutPaywall()

    abstract fun onDataLoaded()

    abstract fun onDataUnavailable()

    override fun init() {
        loadData()
    }

    fun loadData() {
        // UserService already subscribes on io and observes on the main thread.
        addDisposable(userService.getUser()
            .subscribe({ user ->
                accountManager.setUser(user)
                view?.hideLoading()
                route()
            }, { throwable ->
                view?.hideLoading()
                // A retry screen appears only when there is no stored user at all; with a cached
                // user the tab is still routed on stale data, and the error is not shown.
                if (accountManager.user == null) {
                    handleError(throwable)
                    view?.showRetry()
                } else {
                    route()
                }
            }))
    }

    private fun route() {
        // Order matters, because readiness wins over the paywall. For example, with programId 5,
        // access flag 0 and isReady false, the paywall shows; with access flag 1 instead,
        // onDataUnavailable runs.
        when {
            isReady() -> onDataLoaded()
            hasProgram() && !hasWorkoutAccess() -> showWorkoutPaywall()
            else -> onDataUnavailable()
        }
    }

    /** A stored user with a non-zero workout access flag. */
    protected fun hasWorkoutAccess(): Boolean = (accountManager.user?.hasWorkoutAccess ?: 0) != 0

    /** A stored user whose workout settings name a program. */
    protected fun hasProgram(): Boolean = accountManager.user?.workout?.programId != null
}
