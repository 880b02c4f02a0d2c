package pl.lanvovio.dietandtraining.ui.compliments

import android.os.Bundle
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker as Analytics
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

/**
 * Logged when the user taps to add a custom photo on the share-workout view.
 */
object AddCustomPhotoEvent : ArgumentsHolder {

    override fun getArguments(): Analytics.AnalyticsEvent {
        // Same event name as the other user actions; the parameters tell them apart.
        return Analytics.AnalyticsEvent.LogEvent("user_action")
    }

    override fun getParameters(): Bundle {
        return Bundle().apply {
            putString("action", "tap-add_custom_photo")
            putString("location", "V_Share_workout")
        }
    }

}
