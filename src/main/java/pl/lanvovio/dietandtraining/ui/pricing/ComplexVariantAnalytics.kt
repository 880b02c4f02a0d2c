/*
 * Builds a fresh screen event named S_Complex_v2 on each read of arguments, passing only a name.
 */
package pl.lanvovio.dietandtraining.ui.pricing

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker.AnalyticsEvent
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

abstract class ComplexVariantAnalytics : ArgumentsHolder {
    override val arguments: AnalyticsEvent
        get() = AnalyticsEvent.ScreenEvent(name = "S_Complex_v2")
}
