/*
 * Describes the analytics event for a tap on new measurement in the profile. It is logged as a
 * "user_action" event, and its bundle carries the action and location strings. Each read of
 * arguments builds a new LogEvent.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.analytics

import android.os.Bundle
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

object MeasurementTapEvent : ArgumentsHolder {
    override val arguments: AnalyticsTracker.AnalyticsEvent get() {
        return AnalyticsTracker.AnalyticsEvent.LogEvent("user_action")
    }

    override fun createBundle(): Bundle {
        return Bundle().apply {
            putString("action", "tap-new_measurement")
            putString("location", "V_Profile")
        }
    }
}
