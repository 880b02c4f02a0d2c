/*
 * Decides which training screen the view shows. It counts as ready only when there is both workout
 * access and a program, and each data outcome maps to one view call.
 */
package pl.lanvovio.dietandtraining.ui.analytics

import javax.inject.Inject
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.core.session.SessionStorage
import pl.lanvovio.dietandtraining.data.remote.user.UserService

class TrainingPresenter @Inject constructor(userService: UserService, accountManager: SessionStorage,
                        analyticManager: AnalyticsTracker) : BaseTrainingsPresenter(
        userService, accountManager, analyticManager) {

    /**
     * Both checks must pass; && skips hasProgram when hasWorkoutAccess returns false.
     */
    override fun isReady(): Boolean {
        return super.hasWorkoutAccess()
                && super.hasProgram()
    }

    override fun showWorkoutPaywall() {
        // The paywall case opens the workout plan screen through the no-argument form.
        view?.openWorkoutPlanScreen()
    }

    override fun onDataLoaded() {
        // false is passed as the first argument, which TrainingDateFragment receives as
        // addToBackStack.
        view?.openWorkoutPlanScreen(false)
    }

    override fun onDataUnavailable() {
        // view is nullable, so each of these calls is skipped when no view is attached.
        view?.setSwipeEnabled(false)
    }
}
