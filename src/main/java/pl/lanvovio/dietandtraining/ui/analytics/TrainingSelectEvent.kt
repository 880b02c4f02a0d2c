/*
 * Builds a "user_action" log event for the select tap on the training plan details screen. The
 * event carries only the training id.
 */
package pl.lanvovio.dietandtraining.ui.analytics

import android.os.Bundle

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker.AnalyticsEvent
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

abstract class TrainingSelectEvent(private val trainingId: Int) : ArgumentsHolder {
    override val arguments: AnalyticsEvent
        get() = AnalyticsEvent.LogEvent("user_action")

    override fun toBundle(): Bundle {
        // A fresh Bundle is used, so only these three keys are sent.
        val bundle = Bundle()
        bundle.putString("action", "tap-training_select")
        bundle.putString("location", "V_TrainingPlanDetails")
        bundle.putString("training_id", trainingId.toString())
        return bundle
    }
}
