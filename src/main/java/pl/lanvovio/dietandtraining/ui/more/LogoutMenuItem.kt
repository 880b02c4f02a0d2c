/*
 * Supplies the analytics event for the logout menu entry; a new event is built on each read of
 * arguments.
 */
package pl.lanvovio.dietandtraining.ui.more

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

object LogoutMenuItem : ArgumentsHolder {
    override val arguments: AnalyticsTracker.AnalyticsEvent get() =
        AnalyticsTracker.AnalyticsEvent.LogEvent("Logout", "Logout")
}
