/*
 * Player analytics event: the event name comes from arguments and the parameters from toBundle,
 * which adds the action, the location and both ids.
 */
package pl.lanvovio.dietandtraining.ui.analytics

import android.os.Bundle

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker.AnalyticsEvent
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

/**
 * Logs a "user_action" event from the training player; both ids are sent as strings.
 */
abstract class PlayerSettingsEvent(private val trainingId: Int, private val trainingDayId: Int) : ArgumentsHolder {
    override val arguments: AnalyticsEvent
        get() = AnalyticsEvent.LogEvent("user_action")

    override fun toBundle(): Bundle {
        // This starts from the ArgumentsHolder bundle, so a key written below replaces any
        // same-named key that the bundle already holds.
        val bundle = super.toBundle()
        bundle.putString("action", "tap-player_settings")
        bundle.putString("location", "V_Player")
        bundle.putString("training_id", trainingId.toString())
        bundle.putString("training_day_id", trainingDayId.toString())
        return bundle
    }
}
