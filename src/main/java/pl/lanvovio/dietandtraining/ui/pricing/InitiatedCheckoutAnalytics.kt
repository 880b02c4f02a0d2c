/*
 * Builds the initiated-checkout log event on each read. Its main name is fetched from the app
 * component's analytics config each time, so appComponent must exist first; fbName and
 * appsFlyerName are fixed.
 */
package pl.lanvovio.dietandtraining.ui.pricing

import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker.AnalyticsEvent
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

abstract class InitiatedCheckoutAnalytics : ArgumentsHolder {
    override val arguments: AnalyticsEvent
        get() = AnalyticsEvent.LogEvent(name = BaseApplication.appComponent.analyticsConfig().getBeginCheckoutEventName(),
                fbName = "fb_mobile_initiated_checkout",
                appsFlyerName = "af_initiated_checkout")
}
