/*
 * User-action event for a training-start tap on the details screen, recording training id, day id
 * and whether that training was finished.
 */
package pl.lanvovio.dietandtraining.ui.analytics

import android.os.Bundle
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

abstract class BaseTrainingFinished(
    private val trainingId: Int,
    private val finished: Boolean,
    private val dayId: Int
) : ArgumentsHolder {
    override val arguments: AnalyticsTracker.AnalyticsEvent
        get() = AnalyticsTracker.AnalyticsEvent.LogEvent("user_action")

    override fun toBundle(): Bundle {
        // Starts from an empty Bundle rather than buildArguments, so the result holds only the
        // five keys put below.
        return Bundle().apply {
            putString("action", "tap-training_start")
            putString("location", "V_TrainingDetails")
            putString("training_id", trainingId.toString())
            putString("training_day_id", dayId.toString())
            putString("training_finished", if (finished) "yes" else "no")
        }
    }
}
