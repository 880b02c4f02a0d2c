/*
 * Log event base with no toBundle override of its own.
 */
package pl.lanvovio.dietandtraining.ui.analytics

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

abstract class BaseCategoryList :ArgumentsHolder{
    /**
     * The same event name string is passed for all three LogEvent parameters.
     */
    override val arguments: AnalyticsTracker.AnalyticsEvent
        get() = AnalyticsTracker.AnalyticsEvent.LogEvent(
            "Training_Started",
            "Training_Started",
            "Training_Started"
        )
}
