package pl.lanvovio.dietandtraining.ui.start

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker.AnalyticsEvent
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker.AnalyticsEvent.LogEvent

/**
 * Event logged by applyLanguage after a language change; its arguments pass facebookEventName
 * twice, then appsFlyerEventName.
 */
object PricingPageOne : LanguageChangeEvent() {
    override val arguments: AnalyticsEvent get() = LogEvent(facebookEventName, facebookEventName, appsFlyerEventName)
}
