/*
 * Gives the waiting page one shared instance that carries WaitingScreen's analytics event.
 */
package pl.lanvovio.dietandtraining.ui.onboarding

object WaitingPage:WaitingScreen()
