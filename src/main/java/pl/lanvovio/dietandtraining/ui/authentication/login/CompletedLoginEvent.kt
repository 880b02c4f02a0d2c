/*
 * Analytics log event built from the inherited sign_in name and Completed Login title.
 */
package pl.lanvovio.dietandtraining.ui.authentication.login

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker.AnalyticsEvent

object CompletedLoginEvent : BaseLoginEvent() {
    override val arguments: AnalyticsEvent get() = AnalyticsEvent.LogEvent(name, title)
}
