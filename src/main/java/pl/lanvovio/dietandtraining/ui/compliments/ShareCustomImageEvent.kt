/*
 * Same action and location as ShareWorkoutEvent, plus an image parameter set to custom, which
 * tells apart sharing a custom image. It is a user_action log event rebuilt on each read.
 */
package pl.lanvovio.dietandtraining.ui.compliments

import android.os.Bundle
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker as Analytics
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

object ShareCustomImageEvent : ArgumentsHolder {

    override val arguments: Analytics.AnalyticsEvent get() {
        return Analytics.AnalyticsEvent.LogEvent("user_action")
    }

    override val parameters: Bundle get() {
        return Bundle().apply {
            putString("action", "tap-share_completed_workout")
            putString("location", "V_Share_workout")
            putString("image", "custom")
        }
    }

}
