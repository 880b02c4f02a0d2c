/*
 * Singleton with no members of its own; all its behaviour comes from TrainingDayRepeatEvent.
 */
package pl.lanvovio.dietandtraining.ui.analytics

object TrainingRepeatEmpty : TrainingDayRepeatEvent() {}
