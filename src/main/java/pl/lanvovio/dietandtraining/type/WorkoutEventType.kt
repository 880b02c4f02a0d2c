/*
 * Names the workout events: beginning, motivation, workout start, and the start and end of an
 * exercise.
 */
package pl.lanvovio.dietandtraining.type

enum class WorkoutEventType(val rawValue: String) {
    BEGINNING("beginning"),
    MOTIVATION("motivation"),
    WORKOUT_START("workout_start"),
    EXERCISE_START("exercise_start"),
    EXERCISE_END("exercise_end"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Wire strings are snake_case, so "exercise_start" gives EXERCISE_START, while
         * "exerciseStart" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): WorkoutEventType {
            val values = WorkoutEventType.values()
            return values.find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
