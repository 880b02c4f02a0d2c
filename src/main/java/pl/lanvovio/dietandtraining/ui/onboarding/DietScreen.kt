/*
 * Reports the screen event named P_Diet to analytics. The getter builds a new ScreenEvent on every
 * read.
 */
package pl.lanvovio.dietandtraining.ui.onboarding

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

abstract class DietScreen : ArgumentsHolder{
    override val arguments: AnalyticsTracker.AnalyticsEvent
        get() = AnalyticsTracker.AnalyticsEvent.ScreenEvent(name = "P_Diet")
}
