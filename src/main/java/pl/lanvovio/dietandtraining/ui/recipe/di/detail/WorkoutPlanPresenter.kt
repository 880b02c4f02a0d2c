/*
 * Adds the date strip hooks to the base plan presenter. A reload fetches the dates and checks
 * whether the program is complete; showDates pushes the list and then the current date; and a
 * change of selection shows that day. Taps in the strip arrive as positions and go to the base
 * selectDate.
 */
package pl.lanvovio.dietandtraining.ui.recipe.di.detail

import javax.inject.Inject
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.core.PreferencesStore
import pl.lanvovio.dietandtraining.data.database.WorkoutDataManager
import pl.lanvovio.dietandtraining.mapping.TrainingRepository
import pl.lanvovio.dietandtraining.services.fit.FitSynchronizer
import pl.lanvovio.dietandtraining.domain.UseCase
import pl.lanvovio.dietandtraining.usecase.training.TrainingCompletionUseCase
import timber.log.Timber

/**
 * The workout plan by date: fetches the dates, shows the selected day, and tells the view when
 * the whole program is completed.
 */
class WorkoutPlanPresenter @Inject constructor(
    workoutJobManager: WorkoutDataManager,
    trainingsDataService: TrainingRepository,
    preferences: PreferencesStore,
    analyticManager: AnalyticsTracker,
    fitSynchronizer: FitSynchronizer,
    private val trainingCompletionUseCase: TrainingCompletionUseCase
) : BaseWorkoutPlanPresenter(workoutJobManager, trainingsDataService, preferences, analyticManager,
    fitSynchronizer) {

    override fun reloadView() {
        fetchDates()
        checkCompletion()
    }

    override fun showDates() {
        // A null list is skipped, but the current date is still sent, so the strip keeps its old
        // entries and moves the selection.
        getDates()?.let { view?.showDates(it) }
        view?.selectDate(getCurrentDate())
    }

    override fun onDateSelectionChanged() {
        // The date is read only after the selection has changed, so the new day is shown.
        view?.showWorkoutDay(getCurrentDate())
    }

    /** Selects the date the user tapped in the strip. */
    fun onDateClicked(position: Int) {
        selectDate(position)
    }

    private fun checkCompletion() {
        // The subscription is kept in disposables with the presenter's other subscriptions, and
        // errors are only logged.
        disposables.add(trainingCompletionUseCase.execute(UseCase.Params())
            .subscribe({ completed ->
                // The end of a program is announced once; choosing a new program clears the flag.
                val preferences = getPreferences()
                if (completed && !preferences.getBoolean("pref-end-of-program-shown", false)) {
                    preferences.putBoolean("pref-end-of-program-shown", true)
                    // The flag is set before the view is called. Program id 0 is sent when no
                    // selected program id is stored.
                    view?.showProgramFinished(preferences.getInt("pref-program-selected-id", 0))
                }
            }, { Timber.e(it) }))
    }
}
