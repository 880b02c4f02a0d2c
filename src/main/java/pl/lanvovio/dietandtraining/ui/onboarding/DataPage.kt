/*
 * Gives the data onboarding page one shared instance that carries DataScreen's analytics event.
 */
package pl.lanvovio.dietandtraining.ui.onboarding

object DataPage:DataScreen()
