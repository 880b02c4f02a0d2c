/*
 * Gives the elements onboarding page one shared instance that carries ElementsScreen's analytics
 * event.
 */
package pl.lanvovio.dietandtraining.ui.onboarding

object ElementsPage: ElementsScreen()
