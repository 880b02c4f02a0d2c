/*
 * Declares the meal page as a singleton with an empty body, so it inherits everything from
 * BodyPartsTracking.
 */
package pl.lanvovio.dietandtraining.ui.onboarding

object MealPage:BodyPartsTracking()
