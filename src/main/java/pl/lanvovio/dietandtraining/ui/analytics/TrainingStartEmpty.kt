/*
 * Singleton with no members of its own; all its behaviour comes from BaseTrainingStart.
 */
package pl.lanvovio.dietandtraining.ui.analytics

object TrainingStartEmpty : BaseTrainingStart() {}
