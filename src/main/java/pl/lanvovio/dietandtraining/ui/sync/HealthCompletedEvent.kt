/*
 * An analytics event without state: each read of arguments builds a new log event with
 * Health_Completed in both of its values.
 */
package pl.lanvovio.dietandtraining.ui.sync

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker.AnalyticsEvent
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

/**
 * Logged when the user asks to synchronise a completed workout with the health service.
 */
object HealthCompletedEvent : ArgumentsHolder {
    override val arguments: AnalyticsEvent get() =
        AnalyticsEvent.LogEvent("Health_Completed", "Health_Completed")
}
