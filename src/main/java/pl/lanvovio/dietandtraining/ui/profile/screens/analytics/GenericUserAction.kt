/*
 * Supplies a bare "user_action" log event; with no createBundle override it uses the
 * ArgumentsHolder default and sets no action or location keys here.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.analytics

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

object GenericUserAction : ArgumentsHolder {
    override val arguments: AnalyticsTracker.AnalyticsEvent get() =
        AnalyticsTracker.AnalyticsEvent.LogEvent("user_action")
}
