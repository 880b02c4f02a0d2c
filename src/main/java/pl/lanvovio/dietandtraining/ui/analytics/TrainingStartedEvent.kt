/*
 * Fixed log event for a training start; because it is an object, every caller shares the same
 * instance and the same event arguments.
 */
package pl.lanvovio.dietandtraining.ui.analytics

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker.AnalyticsEvent
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

/**
 * Event name and second argument are both "Training_Start"; the caller adds the training id.
 */
object TrainingStartedEvent : ArgumentsHolder {
    override val arguments: AnalyticsEvent
        get() = AnalyticsEvent.LogEvent("Training_Start", "Training_Start")
}
