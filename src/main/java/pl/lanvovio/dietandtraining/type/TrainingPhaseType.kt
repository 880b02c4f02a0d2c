/*
 * Names the phases a training is split into, with mixed-case wire strings.
 */
package pl.lanvovio.dietandtraining.type

enum class TrainingPhaseType(val rawValue: String) {
    WARMUP("warmUp"),
    MAINTRAINING("mainTraining"),
    STRETCHING("stretching"),
    BREAK("break"),
    YOGA("yoga"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Raw values are camelCase, so "warmUp" parses to WARMUP, while "warmup" or "warm_up"
         * gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): TrainingPhaseType {
            val values = TrainingPhaseType.values()
            return values.find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
