/*
 * Holds a single pregnancy mode whose raw value is upper case.
 */
package pl.lanvovio.dietandtraining.type

enum class PregnancyMode(val rawValue: String) {
    PREGNANCY("PREGNANCY"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Only "PREGNANCY" matches, so lowercase "pregnancy" falls through to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): PregnancyMode {
            val values = PregnancyMode.values()
            return values.find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
