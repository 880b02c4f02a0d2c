/*
 * Gives the goal onboarding page one shared instance that carries GoalScreen's analytics event.
 */
package pl.lanvovio.dietandtraining.ui.onboarding

object GoalPage:GoalScreen()
