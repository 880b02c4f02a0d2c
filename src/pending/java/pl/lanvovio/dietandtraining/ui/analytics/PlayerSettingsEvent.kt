package pl.lanvovio.dietandtraining.ui.analytics

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

/**
 * Log event for the player settings of a training day., action "tap-player_settings".
 */
abstract class PlayerSettingsEvent(
    private val trainingId: Int,
    private val dayId: Int
) : ArgumentsHolder {

    override val arguments: AnalyticsTracker.AnalyticsEvent
        get() = AnalyticsTracker.AnalyticsEvent.LogEvent("user_action")

    override fun toBundle() =
        ArgumentsHolder.ArgumentsFactory.buildArguments(this).apply {
            putString("action", "tap-player_settings")
            putString("location", "V_TrainingPlanFilter")
            putString("training_id", trainingId.toString())
            putString("training_day_id", dayId.toString())
        }
}
