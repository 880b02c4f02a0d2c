/*
 * Reports a screen event named V_TrainingPlanDetails and adds only the training id to the
 * inherited bundle.
 */
package pl.lanvovio.dietandtraining.ui.analytics

import android.os.Bundle

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker.AnalyticsEvent
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

abstract class TrainingPlanDetailsScreen(private val trainingId: Int) : ArgumentsHolder {
    override val arguments: AnalyticsEvent
        get() = AnalyticsEvent.ScreenEvent("V_TrainingPlanDetails")

    override fun toBundle(): Bundle {
        // Builds on the default bundle; the id is sent as a string, so 7 becomes "7".
        val bundle = super.toBundle()
        bundle.putString("training_id", trainingId.toString())
        return bundle
    }
}
