/*
 * Builds a "user_action" log event for the continue tap on the training details screen. The event
 * carries the training id, the training day id and whether the training is finished.
 */
package pl.lanvovio.dietandtraining.ui.analytics

import android.os.Bundle

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker.AnalyticsEvent
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

abstract class TrainingContinueEvent(private val trainingId: Int, private val finished: Boolean, private val trainingDayId: Int) : ArgumentsHolder {
    override val arguments: AnalyticsEvent
        get() = AnalyticsEvent.LogEvent("user_action")

    override fun toBundle(): Bundle {
        // A fresh Bundle is used, so nothing from the ArgumentsHolder default is included.
        val bundle = Bundle()
        bundle.putString("action", "tap-training_continue")
        bundle.putString("location", "V_TrainingDetails")
        bundle.putString("training_id", trainingId.toString())
        bundle.putString("training_day_id", trainingDayId.toString())
        // The boolean is sent as text; for example, finished = false gives training_finished =
        // "no".
        bundle.putString("training_finished", if (finished) "yes" else "no")
        return bundle
    }
}
