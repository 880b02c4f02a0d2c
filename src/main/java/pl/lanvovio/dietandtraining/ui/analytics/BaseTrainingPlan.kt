/*
 * Log event base that passes one name string twice and has no toBundle override.
 */
package pl.lanvovio.dietandtraining.ui.analytics

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

abstract class BaseTrainingPlan :ArgumentsHolder{
    override val arguments: AnalyticsTracker.AnalyticsEvent
        get() = AnalyticsTracker.AnalyticsEvent.LogEvent(
            "Training_Warm_Up",
            "Training_Warm_Up"
        )
}
