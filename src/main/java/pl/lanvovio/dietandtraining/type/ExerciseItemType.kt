/*
 * Tells an exercise entry apart from a break, using lowercase wire strings.
 */
package pl.lanvovio.dietandtraining.type

enum class ExerciseItemType(val rawValue: String) {
    EXERCISE("exercise"),
    BREAK("break"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Searches the three constants in order, and any string without an exact rawValue match
         * becomes UNKNOWN__ rather than throwing.
         */
        fun safeValueOf(rawValue: String): ExerciseItemType {
            val values = ExerciseItemType.values()
            return values.find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
