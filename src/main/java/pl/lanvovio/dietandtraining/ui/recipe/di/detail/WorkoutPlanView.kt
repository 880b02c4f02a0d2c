/*
 * The calls the workout plan presenter makes on its screen: which day to show, how to recover from
 * empty or changed data, the end of the program, and the health synchronisation prompts.
 */
package pl.lanvovio.dietandtraining.ui.recipe.di.detail

import pl.lanvovio.dietandtraining.base.DialogView

/**
 * The workout plan screen: the day shown for the selected date, reloads, and the Google Fit
 * synchronisation prompts.
 */
interface WorkoutPlanView : DialogView {
    /** Shows the workout of the given date (app date pattern). */
    fun showWorkoutDay(date: String)

    /** The plan has no workouts: the screen offers a retry. */
    fun onRetry()

    /** The progress of the shown day was deleted; the day is shown again. */
    fun refreshWorkoutDetails()

    /** The server returned no dates; the whole plan is loaded again. */
    fun reloadWorkoutPlan()

    /** The whole program is done: the end-of-program announcement for the given program. */
    fun showProgramFinished(programId: Int)

    /**
     * Asks the user to connect health synchronisation.
     */
    fun showSynchronizationAlert()

    /**
     * Opens the synchronisation screen without a prompt.
     */
    fun openSynchronization()
}
