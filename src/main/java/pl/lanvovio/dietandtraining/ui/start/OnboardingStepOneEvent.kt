/*
 * Tags the step-one onboarding analytics event: each read of arguments returns a new ScreenEvent
 * named "O_S1".
 */
package pl.lanvovio.dietandtraining.ui.start

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

abstract class OnboardingStepOneEvent : ArgumentsHolder {
    override val arguments: AnalyticsTracker.AnalyticsEvent
        get() = AnalyticsTracker.AnalyticsEvent.ScreenEvent("O_S1")
}
