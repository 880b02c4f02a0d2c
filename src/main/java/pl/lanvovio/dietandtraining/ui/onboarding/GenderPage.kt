/*
 * Gives the gender onboarding page one shared instance that carries GenderScreen's analytics
 * event.
 */
package pl.lanvovio.dietandtraining.ui.onboarding

object GenderPage:GenderScreen()
