/*
 * Describes tapping share on the completed-workout view. Unlike the other share events, its
 * location is V_Workout_completed, not V_Share_workout. It is a user_action log event rebuilt on
 * every read.
 */
package pl.lanvovio.dietandtraining.ui.compliments

import android.os.Bundle
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker as Analytics
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

object ShareCompletedWorkoutEvent : ArgumentsHolder {

    override val arguments: Analytics.AnalyticsEvent get() {
        return Analytics.AnalyticsEvent.LogEvent("user_action")
    }

    override val parameters: Bundle get() {
        return Bundle().apply {
            putString("action", "tap-share_completed_workout")
            putString("location", "V_Workout_completed")
        }
    }

}
