package pl.lanvovio.dietandtraining.ui.analytics

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

/**
 * Log event for resuming an exercise in the player., action "tap-resume_exercise".
 */
abstract class ResumeExerciseEvent(
    private val trainingId: Int,
    private val dayId: Int
) : ArgumentsHolder {

    override val arguments: AnalyticsTracker.AnalyticsEvent
        get() = AnalyticsTracker.AnalyticsEvent.LogEvent("user_action")

    override fun toBundle() =
        ArgumentsHolder.ArgumentsFactory.buildArguments(this).apply {
            putString("action", "tap-resume_exercise")
            putString("location", "V_TrainingPlanFilter")
            putString("training_id", trainingId.toString())
            putString("training_day_id", dayId.toString())
        }
}
