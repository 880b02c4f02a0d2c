/*
 * Builds the Start_Trial log event on each read of arguments; fbName is StartTrial and
 * appsFlyerName is af_start_trial.
 */
package pl.lanvovio.dietandtraining.ui.pricing

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker.AnalyticsEvent
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

abstract class StartTrialAnalytics : ArgumentsHolder {
    override val arguments: AnalyticsEvent
        get() = AnalyticsEvent.LogEvent(name = "Start_Trial",
                fbName = "StartTrial",
                appsFlyerName = "af_start_trial")
}
