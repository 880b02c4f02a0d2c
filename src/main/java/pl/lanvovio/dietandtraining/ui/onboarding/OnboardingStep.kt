/*
 * Serves as the serializable base for onboarding steps, so OnboardingRepository can store and
 * restore each step through SharedPreferences.
 */
package pl.lanvovio.dietandtraining.ui.onboarding

import java.io.Serializable

abstract class OnboardingStep : Serializable
