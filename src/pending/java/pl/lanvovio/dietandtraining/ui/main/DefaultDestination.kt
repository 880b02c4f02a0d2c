package pl.lanvovio.dietandtraining.ui.main

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker

/**
 * A single shared instance, used as the destination when no specific screen applies.
 */
object DefaultDestination : BaseTrackedFragment() {
    override fun getArguments(): AnalyticsTracker.AnalyticsEvent = AnalyticsTracker.AnalyticsEvent.Log(screenName, eventName)
}
