/*
 * Lists the diet goals, each with a lowercase snake_case wire string.
 */
package pl.lanvovio.dietandtraining.type

enum class DietGoal(val rawValue: String) {
    SLIMMING("slimming"),
    STABILIZATION("stabilization"),
    PUT_ON_WEIGHT("put_on_weight"),
    GAIN_MUSCLE_MASS("gain_muscle_mass"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Checks values() in declaration order with an exact, case-sensitive match, so "Slimming"
         * gives UNKNOWN__ and "slimming" gives SLIMMING.
         */
        fun safeValueOf(rawValue: String): DietGoal {
            val values = DietGoal.values()
            return values.find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
