/*
 * Logged by SynchronizationPresenter on every connect tap; each read of arguments builds a new log
 * event with Health_Permission in both values.
 */
package pl.lanvovio.dietandtraining.ui.sync

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker.AnalyticsEvent
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

/**
 * Logged when sync is switched on with the health permission already granted.
 */
object HealthPermissionEvent : ArgumentsHolder {
    override val arguments: AnalyticsEvent get() =
        AnalyticsEvent.LogEvent("Health_Permission", "Health_Permission")
}
