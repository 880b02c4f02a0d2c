/*
 * User-action event for the tap that pauses an exercise, adding training and day ids to the
 * factory-built bundle.
 */
package pl.lanvovio.dietandtraining.ui.analytics

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

abstract class BaseTrainingDay(
    private val trainingId: Int,
    private val dayId: Int
) : ArgumentsHolder {

    override val arguments: AnalyticsTracker.AnalyticsEvent
        get() = AnalyticsTracker.AnalyticsEvent.LogEvent("user_action")

    /**
     * The expression body takes its return type from buildArguments, and apply hands back that
     * same bundle after the four puts.
     */
    override fun toBundle() =
        ArgumentsHolder.ArgumentsFactory.buildArguments(this).apply {
            putString("action", "tap-pause_exercise")
            putString("location", "V_TrainingPlanFilter")
            putString("training_id", trainingId.toString())
            putString("training_day_id", dayId.toString())
        }

}
