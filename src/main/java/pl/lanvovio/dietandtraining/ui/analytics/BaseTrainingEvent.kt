/*
 * Log event base with no toBundle override.
 */
package pl.lanvovio.dietandtraining.ui.analytics

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

abstract class BaseTrainingEvent : ArgumentsHolder {
    /**
     * Only fbName is passed by name, so every other LogEvent parameter takes its default.
     */
    override val arguments: AnalyticsTracker.AnalyticsEvent
        get() = AnalyticsTracker.AnalyticsEvent.LogEvent(
            fbName = "fb_mobile_achievement_unlocked"
        )
}
