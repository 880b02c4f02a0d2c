/*
 * Describes the analytics action of tapping to add a custom photo on V_Share_workout. It is a
 * user_action log event with action and location parameters, and each read builds a fresh event
 * and Bundle.
 */
package pl.lanvovio.dietandtraining.ui.compliments

import android.os.Bundle
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker as Analytics
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

object AddCustomPhotoEvent : ArgumentsHolder {

    override val arguments: Analytics.AnalyticsEvent get() {
        return Analytics.AnalyticsEvent.LogEvent("user_action")
    }

    override val parameters: Bundle get() {
        return Bundle().apply {
            putString("action", "tap-add_custom_photo")
            putString("location", "V_Share_workout")
        }
    }

}
