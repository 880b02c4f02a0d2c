/*
 * Tags the step-two onboarding analytics event: each read of arguments returns a new ScreenEvent
 * named "O_S2".
 */
package pl.lanvovio.dietandtraining.ui.start

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

abstract class OnboardingStepTwoEvent : ArgumentsHolder {
    override val arguments: AnalyticsTracker.AnalyticsEvent
        get() = AnalyticsTracker.AnalyticsEvent.ScreenEvent("O_S2")
}
