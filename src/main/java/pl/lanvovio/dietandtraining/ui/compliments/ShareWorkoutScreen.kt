/*
 * Screen event for V_Share_workout. Unlike the action events, it overrides only arguments and
 * defines no parameters Bundle.
 */
package pl.lanvovio.dietandtraining.ui.compliments

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker as Analytics
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

object ShareWorkoutScreen : ArgumentsHolder {

    override val arguments: Analytics.AnalyticsEvent get() {
        return Analytics.AnalyticsEvent.ScreenEvent("V_Share_workout")
    }

}
