/*
 * Onboarding step holding preparation time and meal type as plain integers.
 */
package pl.lanvovio.dietandtraining.ui.onboarding

data class Meal(var preparationTime: Int, var mealType: Int) : OnboardingStep()
