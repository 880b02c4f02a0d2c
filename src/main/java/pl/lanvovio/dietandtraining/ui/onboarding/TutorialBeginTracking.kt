/*
 * Gives subclasses a tutorial-begin log event. Its name is read from the app component's analytics
 * config on each access, so that component must already exist.
 */
package pl.lanvovio.dietandtraining.ui.onboarding

import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

abstract class TutorialBeginTracking : ArgumentsHolder {

    override val arguments: AnalyticsTracker.AnalyticsEvent get() = AnalyticsTracker.AnalyticsEvent.LogEvent(
        BaseApplication.appComponent.analyticsConfig().getTutorialBeginEventName(),
        "CustomizeProduct",
        "tutorial_begin"
    )

}
