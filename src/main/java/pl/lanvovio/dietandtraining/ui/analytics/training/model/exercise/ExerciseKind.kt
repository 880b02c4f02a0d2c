/*
 * Tells an exercise from a break, used as the exercise models' type.
 */
package pl.lanvovio.dietandtraining.ui.analytics.training.model.exercise

enum class ExerciseKind {
    EXERCISE, BREAK
}
