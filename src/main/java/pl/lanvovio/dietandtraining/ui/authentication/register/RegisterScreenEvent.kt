/*
 * Singleton that packs the three registration event names from BaseLogEvent into one LogEvent,
 * rebuilt on each read of arguments.
 */
package pl.lanvovio.dietandtraining.ui.authentication.register

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker

object RegisterScreenEvent : BaseLogEvent() {
    override val arguments: AnalyticsTracker.AnalyticsEvent get() {
        return AnalyticsTracker.AnalyticsEvent.LogEvent(getEventName(), getFbEventName(), getAfEventName())
    }
}
