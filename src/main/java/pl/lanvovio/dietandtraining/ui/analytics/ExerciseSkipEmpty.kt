/*
 * Singleton with no members of its own; all its behaviour comes from BaseExerciseSkip.
 */
package pl.lanvovio.dietandtraining.ui.analytics

object ExerciseSkipEmpty : BaseExerciseSkip() {}
