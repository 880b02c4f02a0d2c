/*
 * Reports the screen event named V_Gender to analytics. The getter builds a new ScreenEvent on
 * every read.
 */
package pl.lanvovio.dietandtraining.ui.onboarding

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

abstract class GenderScreen : ArgumentsHolder{
    override val arguments: AnalyticsTracker.AnalyticsEvent
        get() = AnalyticsTracker.AnalyticsEvent.ScreenEvent(name = "V_Gender")
}
