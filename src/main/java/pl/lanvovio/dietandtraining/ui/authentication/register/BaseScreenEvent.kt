/*
 * Gives every subclass the same screen-view analytics event, a ScreenEvent named "Register", built
 * anew on each read.
 */
package pl.lanvovio.dietandtraining.ui.authentication.register

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

abstract class BaseScreenEvent : ArgumentsHolder {
    override val arguments: AnalyticsTracker.AnalyticsEvent get() {
        return AnalyticsTracker.AnalyticsEvent.ScreenEvent("Register")
    }
}
