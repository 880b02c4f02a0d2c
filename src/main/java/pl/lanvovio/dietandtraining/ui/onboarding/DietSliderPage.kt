/*
 * Gives the diet slider page one shared instance that carries DietSliderScreen's analytics event.
 */
package pl.lanvovio.dietandtraining.ui.onboarding

object DietSliderPage:DietSliderScreen()
