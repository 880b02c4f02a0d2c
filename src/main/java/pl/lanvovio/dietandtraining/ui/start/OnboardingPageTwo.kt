package pl.lanvovio.dietandtraining.ui.start

/**
 * Analytics event that trackOnboardingPage logs for onboarding position 2.
 */
object OnboardingPageTwo : OnboardingStepThreeEvent()
