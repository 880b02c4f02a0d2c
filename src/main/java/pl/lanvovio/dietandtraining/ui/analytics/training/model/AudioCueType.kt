/*
 * Kinds of audio cue in a workout, each paired with a hyphenated label.
 */
package pl.lanvovio.dietandtraining.ui.analytics.training.model

enum class AudioCueType(value: String) {
    BEGINNING("beginning"),
    MOTIVATION("motivation"),
    WORKOUT_START("workout-start"),
    EXERCISE_START("exercise-start"),
    EXERCISE_END("exercise-end");
}
