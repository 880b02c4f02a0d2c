/*
 * A singleton tracked fragment whose arguments getter builds a new LogEvent from screenName and
 * eventName on each read.
 */
package pl.lanvovio.dietandtraining.ui.main

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker

object DefaultDestination : BaseTrackedFragment() {
    override val arguments: AnalyticsTracker.AnalyticsEvent get() = AnalyticsTracker.AnalyticsEvent.LogEvent(screenName, eventName)
}
