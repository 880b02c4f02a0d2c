/*
 * Builds a fresh screen event named S_Modern_v2 on each read of arguments, passing only a name.
 */
package pl.lanvovio.dietandtraining.ui.pricing

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker.AnalyticsEvent
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

abstract class ModernVariantAnalytics : ArgumentsHolder {
    override val arguments: AnalyticsEvent
        get() = AnalyticsEvent.ScreenEvent(name = "S_Modern_v2")
}
