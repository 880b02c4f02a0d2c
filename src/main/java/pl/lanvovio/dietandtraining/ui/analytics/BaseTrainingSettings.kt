/*
 * User-action event for the settings tap on training details, carrying training and day ids as
 * strings.
 */
package pl.lanvovio.dietandtraining.ui.analytics

import android.os.Bundle
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

abstract class BaseTrainingSettings(
    private val trainingId: Int,
    private val dayId: Int
) : ArgumentsHolder {
    override val arguments: AnalyticsTracker.AnalyticsEvent
        get() = AnalyticsTracker.AnalyticsEvent.LogEvent("user_action")

    /**
     * Built from an empty Bundle instead of buildArguments, so the result holds only these four
     * keys.
     */
    override fun toBundle() = Bundle().apply {
        putString("action", "tap-training_settings")
        putString("location", "V_TrainingDetails")
        putString("training_id", trainingId.toString())
        putString("training_day_id", dayId.toString())
    }
}
