/*
 * User-action event for the repeat tap on training details, recording training id, day id and
 * whether that training had been finished.
 */
package pl.lanvovio.dietandtraining.ui.analytics

import android.os.Bundle
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

abstract class BaseTrainingRepeat(
    private val trainingId: Int,
    private val finished: Boolean,
    private val dayId: Int
) : ArgumentsHolder {
    override val arguments: AnalyticsTracker.AnalyticsEvent
        get() = AnalyticsTracker.AnalyticsEvent.LogEvent("user_action")

    override fun toBundle(): Bundle {
        return Bundle().apply {
            putString("action", "tap-training_repeat")
            putString("location", "V_TrainingDetails")
            putString("training_id", trainingId.toString())
            putString("training_day_id", dayId.toString())
            // finished maps to "yes" or "no"; the bundle starts empty, so these five keys are all
            // it holds.
            putString("training_finished", if (finished) "yes" else "no")
        }
    }
}
