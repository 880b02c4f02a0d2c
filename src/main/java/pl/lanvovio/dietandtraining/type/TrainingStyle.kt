/*
 * Tells standard training apart from yoga.
 */
package pl.lanvovio.dietandtraining.type

enum class TrainingStyle(val rawValue: String) {
    STANDARD("standard"),
    YOGA("yoga"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Falls back to UNKNOWN__ for any unmatched string, and this YOGA is a separate constant
         * from TrainingPhaseType.YOGA.
         */
        fun safeValueOf(rawValue: String): TrainingStyle {
            val values = TrainingStyle.values()
            return values.find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
