/*
 * Abstract holder that passes Training_End as both LogEvent arguments; it adds no bundle values
 * here.
 */
package pl.lanvovio.dietandtraining.ui.analytics

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker.AnalyticsEvent
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

abstract class TrainingEndEvent : ArgumentsHolder {
    override val arguments: AnalyticsEvent
        get() = AnalyticsEvent.LogEvent("Training_End", "Training_End")
}
