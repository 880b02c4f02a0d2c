/*
 * Singleton with no members of its own; all its behaviour comes from TrainingPlanListEvent.
 */
package pl.lanvovio.dietandtraining.ui.analytics

object TrainingMainEmpty : TrainingPlanListEvent() {}
