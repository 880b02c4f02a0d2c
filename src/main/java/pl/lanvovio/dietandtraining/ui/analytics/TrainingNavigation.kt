/*
 * View contract for the training screens, extending DialogView with navigation calls and switches
 * for what is displayed.
 */
package pl.lanvovio.dietandtraining.ui.analytics

import java.time.LocalDate
import pl.lanvovio.dietandtraining.base.DialogView
import pl.lanvovio.dietandtraining.ui.program.model.TrainingProgramMetadata

interface TrainingNavigation : DialogView {
    /**
     * Default arguments are evaluated on each call, so omitting selectedDay passes the date at
     * that moment.
     */
    fun openWorkoutPlanScreen(finished: Boolean = false, selectedDay: LocalDate = LocalDate.now())
    fun showWeek(weekNumber: Int)
    fun showEmptyState()
    fun showExercise(wp: TrainingProgramMetadata)
    fun showRetry()
    fun showDialog(title: String, message: String)
    fun hideLoading()
    fun setSwipeEnabled(enable: Boolean)

}
