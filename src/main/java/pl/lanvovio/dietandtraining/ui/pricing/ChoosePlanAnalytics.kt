/*
 * Builds a new Choose_Plan_Screen log event on each read of arguments, using that same name for
 * fbName and appsFlyerName too.
 */
package pl.lanvovio.dietandtraining.ui.pricing

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker.AnalyticsEvent
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

abstract class ChoosePlanAnalytics : ArgumentsHolder {
    override val arguments: AnalyticsEvent
        get() = AnalyticsEvent.LogEvent(name = "Choose_Plan_Screen",
                fbName = "Choose_Plan_Screen",
                appsFlyerName = "Choose_Plan_Screen")
}
