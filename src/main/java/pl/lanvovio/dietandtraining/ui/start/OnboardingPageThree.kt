package pl.lanvovio.dietandtraining.ui.start

/**
 * Analytics event that trackOnboardingPage logs for onboarding position 3.
 */
object OnboardingPageThree : DefaultOnboardingEvent()
