/*
 * Builds the purchase log event on each read. Its main name comes from the app component's
 * analytics config every time, so appComponent must exist first; fbName and appsFlyerName are
 * fixed.
 */
package pl.lanvovio.dietandtraining.ui.pricing

import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker.AnalyticsEvent
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

abstract class PurchaseAnalytics : ArgumentsHolder {
    override val arguments: AnalyticsEvent
        get() = AnalyticsEvent.LogEvent(
                name = BaseApplication.appComponent.analyticsConfig().getPurchaseEventName(),
                fbName = "Purchase",
                appsFlyerName = "af_subscribe")
}
