/*
 * Lists three difficulty levels, plus an UNKNOWN__ fallback.
 */
package pl.lanvovio.dietandtraining.type

enum class Difficulty(val rawValue: String) {
    EASY("easy"),
    MEDIUM("medium"),
    HARD("hard"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The match is exact: "hard" gives HARD, but "HARD" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): Difficulty {
            val values = Difficulty.values()
            return values.find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
