/*
 * Describes tapping share on V_Share_workout. It is a user_action log event whose action and
 * location Bundle is rebuilt on every read; ShareCustomImageEvent adds an image parameter to these
 * values.
 */
package pl.lanvovio.dietandtraining.ui.compliments

import android.os.Bundle
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker as Analytics
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

object ShareWorkoutEvent : ArgumentsHolder {

    override val arguments: Analytics.AnalyticsEvent get() {
        return Analytics.AnalyticsEvent.LogEvent("user_action")
    }

    override val parameters: Bundle get() {
        return Bundle().apply {
            putString("action", "tap-share_completed_workout")
            putString("location", "V_Share_workout")
        }
    }

}
