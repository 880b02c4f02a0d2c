/*
 * Supplies only the screen name for the training plan list; subclasses add nothing and inherit the
 * default bundle.
 */
package pl.lanvovio.dietandtraining.ui.analytics

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

/**
 * Screen event for the training plan list; it carries no parameters.
 */
abstract class TrainingPlanListEvent : ArgumentsHolder {
    override val arguments: AnalyticsTracker.AnalyticsEvent
        get() = AnalyticsTracker.AnalyticsEvent.ScreenEvent("V_TrainingPlanList")
}
