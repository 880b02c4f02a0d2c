/*
 * Records that a workout photo was saved on V_Share_workout. The action value is
 * V_Workout_photo_saved, not a tap- name. It is a user_action log event rebuilt on every read.
 */
package pl.lanvovio.dietandtraining.ui.compliments

import android.os.Bundle
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker as Analytics
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

object WorkoutPhotoSavedEvent : ArgumentsHolder {

    override val arguments: Analytics.AnalyticsEvent get() {
        return Analytics.AnalyticsEvent.LogEvent("user_action")
    }

    override val parameters: Bundle get() {
        return Bundle().apply {
            putString("action", "V_Workout_photo_saved")
            putString("location", "V_Share_workout")
        }
    }

}
