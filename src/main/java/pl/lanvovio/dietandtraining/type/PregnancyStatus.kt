/*
 * Works like PregnancyMode but as a status: one upper-case value plus UNKNOWN__.
 */
package pl.lanvovio.dietandtraining.type

enum class PregnancyStatus(val rawValue: String) {
    PREGNANCY("PREGNANCY"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Any string other than "PREGNANCY" or "UNKNOWN__" returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): PregnancyStatus {
            val values = PregnancyStatus.values()
            return values.find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
