/*
 * Gives the diet onboarding page one shared instance that carries DietScreen's analytics event.
 */
package pl.lanvovio.dietandtraining.ui.onboarding

object DietPage:DietScreen()
