/*
 * Abstract base that gives any ArgumentsHolder subclass a fixed screen-view analytics event,
 * "V_Body-parts".
 */
package pl.lanvovio.dietandtraining.ui.onboarding

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

abstract class BodyPartsTracking : ArgumentsHolder {

    override val arguments: AnalyticsTracker.AnalyticsEvent get() =
        AnalyticsTracker.AnalyticsEvent.ScreenEvent("V_Body-parts")

}
