/*
 * Sends a log event named V_TrainingPlayer with the training id added to the inherited bundle.
 */
package pl.lanvovio.dietandtraining.ui.analytics

import android.os.Bundle

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker.AnalyticsEvent
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

abstract class TrainingPlayerScreen(private val trainingId: Int) : ArgumentsHolder {
    override val arguments: AnalyticsEvent
        get() = AnalyticsEvent.LogEvent("V_TrainingPlayer")

    override fun toBundle(): Bundle {
        // Builds on the default bundle; only training_id is set here, and it is sent as a string.
        val bundle = super.toBundle()
        bundle.putString("training_id", trainingId.toString())
        return bundle
    }
}
