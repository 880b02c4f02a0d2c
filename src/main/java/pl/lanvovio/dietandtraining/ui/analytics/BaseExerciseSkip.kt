/*
 * Log event base that has no toBundle override.
 */
package pl.lanvovio.dietandtraining.ui.analytics

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

abstract class BaseExerciseSkip : ArgumentsHolder {
    /**
     * One event name string is passed for both LogEvent parameters.
     */
    override val arguments: AnalyticsTracker.AnalyticsEvent
        get() = AnalyticsTracker.AnalyticsEvent.LogEvent(
            "Training_Stretch",
            "Training_Stretch"
        )
}
