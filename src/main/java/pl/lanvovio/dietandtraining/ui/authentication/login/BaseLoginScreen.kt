/*
 * Describes the login screen as an analytics screen event named Login, for LoginScreen to inherit.
 */
package pl.lanvovio.dietandtraining.ui.authentication.login

import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker.AnalyticsEvent

abstract class BaseLoginScreen : ArgumentsHolder {
    override val arguments: AnalyticsEvent get() = AnalyticsEvent.ScreenEvent(name = "Login")
}
