/*
 * Describes the analytics action of tapping to save the workout photo on V_Share_workout. It is a
 * user_action log event with action and location parameters, rebuilt on every read.
 */
package pl.lanvovio.dietandtraining.ui.compliments

import android.os.Bundle
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker as Analytics
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

object SaveWorkoutPhotoEvent : ArgumentsHolder {

    override val arguments: Analytics.AnalyticsEvent get() {
        return Analytics.AnalyticsEvent.LogEvent("user_action")
    }

    override val parameters: Bundle get() {
        return Bundle().apply {
            putString("action", "tap-save_workout_photo")
            putString("location", "V_Share_workout")
        }
    }

}
