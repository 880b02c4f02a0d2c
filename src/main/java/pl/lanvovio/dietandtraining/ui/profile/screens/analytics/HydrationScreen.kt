/*
 * Reports display of the hydration view as a "V_Hydration" screen event; without a createBundle
 * override the ArgumentsHolder default bundle applies.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.analytics

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

object HydrationScreen : ArgumentsHolder {
    override val arguments: AnalyticsTracker.AnalyticsEvent get() =
        AnalyticsTracker.AnalyticsEvent.ScreenEvent("V_Hydration")
}
