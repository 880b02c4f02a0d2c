/*
 * Describes a "user_action" log event for tapping music selection. It adds the action, location,
 * training id and training day id to the bundle returned by the inherited toBundle.
 */
package pl.lanvovio.dietandtraining.ui.analytics

import android.os.Bundle

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker.AnalyticsEvent
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

abstract class MusicSelectEvent(private val trainingId: Int, private val trainingDayId: Int) : ArgumentsHolder {
    override val arguments: AnalyticsEvent
        get() = AnalyticsEvent.LogEvent("user_action")

    override fun toBundle(): Bundle {
        // Extends the ArgumentsHolder default bundle rather than a fresh one. Any key of the same
        // name set there is replaced by the putString calls below.
        val bundle = super.toBundle()
        bundle.putString("action", "tap-select_music")
        bundle.putString("location", "V_TrainingPlanFilter")
        bundle.putString("training_id", trainingId.toString())
        bundle.putString("training_day_id", trainingDayId.toString())
        return bundle
    }
}
