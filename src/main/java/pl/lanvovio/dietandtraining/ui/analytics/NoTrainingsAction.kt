/*
 * Screen event for the no-trainings view; the getter builds a fresh ScreenEvent on every read of
 * arguments.
 */
package pl.lanvovio.dietandtraining.ui.analytics

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker.AnalyticsEvent
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

/**
 * Screen event for a program view that has no trainings to show.
 */
object NoTrainingsAction : ArgumentsHolder {
    override val arguments: AnalyticsEvent
        get() = AnalyticsEvent.ScreenEvent("V_NoTrainings")
}
