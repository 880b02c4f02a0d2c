/*
 * Describes the workout-details tap on the profile view as a "user_action" log event whose bundle
 * carries the action name and the "V_Profile" location, built fresh per call.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.analytics

import android.os.Bundle
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

object WorkoutDetailsTap : ArgumentsHolder {
    override val arguments: AnalyticsTracker.AnalyticsEvent get() =
        AnalyticsTracker.AnalyticsEvent.LogEvent("user_action")

    override fun createBundle(): Bundle {
        val b = Bundle()
        b.putString("action", "tap-workout_details")
        b.putString("location", "V_Profile")
        return b
    }
}
