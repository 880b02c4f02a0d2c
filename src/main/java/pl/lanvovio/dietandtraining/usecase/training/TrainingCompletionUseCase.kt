/*
 * Decides whether the current training program counts as finished: workout dates must be present,
 * and either every workout is marked finished or today is past the last workout date. The two
 * WorkoutDataManager streams are paired with Observable.zip, and results are delivered on the
 * Android main thread.
 */
package pl.lanvovio.dietandtraining.usecase.training

import javax.inject.Inject
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import java.text.ParseException
import java.util.Calendar
import pl.lanvovio.dietandtraining.core.util.DateParser
import pl.lanvovio.dietandtraining.data.database.WorkoutDataManager
import pl.lanvovio.dietandtraining.domain.UseCase

class TrainingCompletionUseCase
@Inject constructor(private val workoutJobManager: WorkoutDataManager) : UseCase<Observable<Boolean>, UseCase.Params>() {

    override fun execute(params: UseCase.Params): Observable<Boolean> {
        // zip pairs the nth emission of each source, so a result appears only once both have
        // emitted; the && short-circuits, so an empty date list yields false before last() could
        // throw on it.
        return Observable.zip(
            workoutJobManager.areAllWorkoutsFinished(),
            workoutJobManager.workoutDates,
            BiFunction { isAllTrainingsCompleted: Boolean, workoutDates: List<String> ->
                isTrainingDataDownloaded(workoutDates) && (isAllTrainingsCompleted || isTodayAfterLastTrainingDate(workoutDates))
            })
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun isTrainingDataDownloaded(workoutDates: List<String>?): Boolean {
        return workoutDates != null && !workoutDates.isEmpty()
    }

    private fun isTodayAfterLastTrainingDate(workoutDates: List<String>): Boolean {
        // The last entry is taken as the program end date.
        val trainingEndDate = workoutDates.last()
        try {
            val endDate = DateParser.parseDate(trainingEndDate)
            // Today is truncated to the day before comparing, so the result is true only when that
            // day start is strictly after endDate.
            val currentDate = DateParser.truncateToDay(Calendar.getInstance().time)
            return currentDate.after(endDate)
        } catch (e: ParseException) {
            // An unparseable end date is logged and treated as not yet passed, so the method
            // returns false.
            timber.log.Timber.e("Cannot parse date in checkTrainingEnd()")
        }

        return false
    }
}
