/*
 * Describes a tap leading to the hydration view as a "user_action" log event; unlike the profile
 * taps, its bundle carries only the action key and no location.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.analytics

import android.os.Bundle
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

object HydrationWaterTap : ArgumentsHolder {
    override val arguments: AnalyticsTracker.AnalyticsEvent get() =
        AnalyticsTracker.AnalyticsEvent.LogEvent("user_action")

    override fun createBundle(): Bundle {
        val b = Bundle()
        b.putString("action", "tap-V_Hydration")
        return b
    }
}
