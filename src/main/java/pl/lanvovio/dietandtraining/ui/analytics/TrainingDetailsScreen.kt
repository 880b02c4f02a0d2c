/*
 * Reports a screen event named V_TrainingDetails. It adds the training id and the training day id,
 * both as strings, to the inherited bundle.
 */
package pl.lanvovio.dietandtraining.ui.analytics

import android.os.Bundle

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker.AnalyticsEvent
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

abstract class TrainingDetailsScreen(private val trainingId: Int, private val trainingDayId: Int) : ArgumentsHolder {
    override val arguments: AnalyticsEvent
        get() = AnalyticsEvent.ScreenEvent("V_TrainingDetails")

    override fun toBundle(): Bundle {
        // Builds on the default bundle; ids are sent as decimal strings, so an id of 12 becomes
        // "12".
        val bundle = super.toBundle()
        bundle.putString("training_day_id", trainingDayId.toString())
        bundle.putString("training_id", trainingId.toString())
        return bundle
    }
}
