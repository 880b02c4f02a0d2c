package pl.lanvovio.dietandtraining.ui.start

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker.AnalyticsEvent
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker.AnalyticsEvent.LogEvent

/**
 * Analytics event whose arguments combine eventName, facebookEventName and appsFlyerEventName into
 * one LogEvent for the tracker.
 */
object PricingPageTwo : TutorialCompleteEvent() {
    override val arguments: AnalyticsEvent get() = LogEvent(eventName, facebookEventName, appsFlyerEventName)
}
