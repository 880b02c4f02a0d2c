/*
 * Builds the Purchase_Cancel log event on each read; unlike the other log events here, it passes
 * no appsFlyerName.
 */
package pl.lanvovio.dietandtraining.ui.pricing

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker.AnalyticsEvent
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

abstract class PurchaseCancelAnalytics : ArgumentsHolder {
    override val arguments: AnalyticsEvent
        get() = AnalyticsEvent.LogEvent(name = "Purchase_Cancel",
                fbName = "Purchase_Cancel")
}
