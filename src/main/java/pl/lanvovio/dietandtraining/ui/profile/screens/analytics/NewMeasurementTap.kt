/*
 * Describes the new-measurement tap as a "user_action" log event; its bundle carries only the
 * action key, with no location, and is rebuilt on every call.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.analytics

import android.os.Bundle
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

object NewMeasurementTap : ArgumentsHolder {
    override val arguments: AnalyticsTracker.AnalyticsEvent get() =
        AnalyticsTracker.AnalyticsEvent.LogEvent("user_action")

    override fun createBundle(): Bundle {
        val b = Bundle()
        b.putString("action", "tap-new_measurement")
        return b
    }
}
