/*
 * Singleton with no members of its own; all its behaviour comes from BaseTrainingEvent.
 */
package pl.lanvovio.dietandtraining.ui.analytics

object TrainingPlanEmpty : BaseTrainingEvent() {}
