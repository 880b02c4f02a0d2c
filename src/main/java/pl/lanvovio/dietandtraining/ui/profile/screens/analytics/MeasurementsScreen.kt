/*
 * Reports display of the measurements view as a "V_Measurements" screen event; without a
 * createBundle override the ArgumentsHolder default bundle applies.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.analytics

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

object MeasurementsScreen : ArgumentsHolder {
    override val arguments: AnalyticsTracker.AnalyticsEvent get() =
        AnalyticsTracker.AnalyticsEvent.ScreenEvent("V_Measurements")
}
