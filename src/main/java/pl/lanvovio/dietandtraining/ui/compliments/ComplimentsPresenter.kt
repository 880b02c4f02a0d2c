/*
 * Loads the completed workout saved for a date from Realm and pushes its exercise count, calories,
 * duration, title, program name, one random ending audio clip and the first ending photo to the
 * view. After a successful load it schedules an analytics event for the screen one second later,
 * which cancelLogging can stop before it fires. sendScreenEvent shows the compliments screen and
 * logs a share event with the same program id and date. loadWorkout must run before
 * sendScreenEvent, because reading the lateinit date earlier throws
 * UninitializedPropertyAccessException.
 */
package pl.lanvovio.dietandtraining.ui.compliments

import javax.inject.Inject
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pl.lanvovio.dietandtraining.base.BasePresenter
import pl.lanvovio.dietandtraining.data.database.WorkoutDataManager
import pl.lanvovio.dietandtraining.data.database.realm.WorkoutDetailsEntity
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker

class ComplimentsPresenter @Inject constructor(
    private val realm: Realm,
    private val workoutJobManager: WorkoutDataManager,
    private val analyticManager: AnalyticsTracker
) :
    BasePresenter<ComplimentsView>() {

    /**
     * Set only by loadWorkout; both analytics events read it as the training day id.
     */
    private lateinit var date: String
    /**
     * Null when no entity matches the date, and then both events report training_id -1.
     */
    private var workoutDetails: WorkoutDetailsEntity? = null
    /**
     * Replaced on each successful load, so cancelLogging stops only the most recently scheduled
     * event.
     */
    private var loggingJob: Job? = null

    fun cancelLogging() {
        loggingJob?.cancel()
    }

    fun sendScreenEvent() {
        // Does nothing, including no logging, when no view is attached.
        view?.let { view ->
            view.showComplimentsScreen(date)
            analyticManager.logEvent(
                view.getBaseActivity(),
                ShareCompletedWorkoutEvent,
                ShareCompletedWorkoutEvent.parameters.apply {
                    putInt("training_id", workoutDetails?.programId ?: -1)
                    putString("training_day_id", date)
                }
            )
        }
    }

    fun loadWorkout(date: String) {
        this.date = date
        // If several entities share the date, the first match is used. If none matches, the view
        // gets nothing and no event is scheduled.
        workoutDetails = realm.where(WorkoutDetailsEntity::class.java)
            .equalTo("date", date).findFirst()

        workoutDetails?.apply {
            view?.setExerciseCount(workoutJobManager.countCompletedExercises(this))
            view?.setCalories(workoutJobManager.getCompletedEnergy(this))
            view?.setDuration(workoutJobManager.getCompletedDuration(this))
            view?.setTitle(title)
            view?.showWorkoutName(programName)

            // One ending audio clip is picked at random on each load (none when the day has none).
            // It plays only when its file entity exists.
            endingAudio.randomOrNull()?.also { audio ->
                audio.fileEntity?.also {
                    view?.playAudio(it.localPath, audio.title ?: "")
                }
            }

            // Only the first ending photo is shown, if there is one.
            endingPhotos.firstOrNull()?.also { photo ->
                photo.fileEntity?.also {
                    view?.showPhoto(it.localPath)
                }
            }
            // Reached only when a workout was found.
            logScreenEntry()
        }
    }

    private fun logScreenEntry() {
        // Waits on the Default dispatcher, then logs on the main thread against whichever view is
        // attached at that moment. If the view has detached, nothing is logged.
        loggingJob = CoroutineScope(Dispatchers.Default).launch {
            delay(1000L)
            withContext(Dispatchers.Main) {
                view?.let { view ->
                    analyticManager.logEvent(
                        view.getBaseActivity(),
                        WorkoutCompletedScreen,
                        WorkoutCompletedScreen.parameters.apply {
                            putInt("training_id", workoutDetails?.programId ?: -1)
                            putString("training_day_id", date)
                        }
                    )
                }
            }
        }
    }
}
