/*
 * Kinds of exercise group, stored as TrainingExerciseGroup's type.
 */
package pl.lanvovio.dietandtraining.ui.analytics.training.model.exercise

enum class ExerciseGroupType {
    WARMUP, MAINTRAINING, STRETCHING, BREAK, YOGA
}
