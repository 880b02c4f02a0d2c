/*
 * Screen-view event base for the filter results screen; it defines the event and does not override
 * toBundle.
 */
package pl.lanvovio.dietandtraining.ui.analytics

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

abstract class BaseTrainingStart :ArgumentsHolder{
    override val arguments: AnalyticsTracker.AnalyticsEvent
        get() = AnalyticsTracker.AnalyticsEvent.ScreenEvent("V_FilterResults")

}
