/*
 * Singleton analytics holder. Each read of arguments builds a new log event with the same two
 * fixed names.
 */
package pl.lanvovio.dietandtraining.ui.pricing.exitoffer

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

object SpecialOfferScreen : ArgumentsHolder {
    override val arguments: AnalyticsTracker.AnalyticsEvent get() {
        return AnalyticsTracker.AnalyticsEvent.LogEvent("s_so_1","SpecialOffer_View")
    }
}
