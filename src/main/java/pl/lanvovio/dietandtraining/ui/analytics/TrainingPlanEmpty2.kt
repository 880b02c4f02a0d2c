/*
 * Singleton with no members of its own; all its behaviour comes from BaseTrainingPlan.
 */
package pl.lanvovio.dietandtraining.ui.analytics

object TrainingPlanEmpty2 : BaseTrainingPlan() {}
