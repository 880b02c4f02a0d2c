/*
 * User-action log event for a tap that changes exercise, adding training, day, direction, exercise
 * and plan names to the factory-built bundle.
 */
package pl.lanvovio.dietandtraining.ui.analytics

import android.os.Bundle
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

abstract class BaseExerciseEvent(
    private val trainingId: Int,
    private val dayId: Int,
    private val continued: Boolean,
    private val exerciseName : String,
    private val trainingDayName : String
) : ArgumentsHolder {

    override val arguments: AnalyticsTracker.AnalyticsEvent
        get() = AnalyticsTracker.AnalyticsEvent.LogEvent("user_action")

    override fun toBundle(): Bundle {
        return ArgumentsHolder.ArgumentsFactory.buildArguments(this).apply {
            putString("action", "tap-change_exercise")
            putString("location", "V_TrainingPlanFilter")
            // Ids are stored as decimal strings, e.g. trainingId 42 becomes "42", so every value
            // in this bundle is a String.
            putString("training_id", trainingId.toString())
            putString("training_day_id", dayId.toString())
            // continued true is sent as "next", false as "previous".
            putString("exercise_change", if (continued) "next" else "previous")
            putString("exercise", exerciseName)
            putString("trainingplan", trainingDayName)
        }
    }
}
