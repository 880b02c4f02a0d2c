/*
 * Maps a raw program-type string from data to an enum constant, falling back to UNKNOWN__ for any
 * unlisted value.
 */
package pl.lanvovio.dietandtraining.type

enum class ProgramType(val rawValue: String) {
    STANDARD("standard"),
    YOGA("yoga"),
    /**
     * Because its raw value is the literal "UNKNOWN__", safeValueOf("UNKNOWN__") also lands here,
     * just as "Yoga" or "" does.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Exact, case-sensitive match on the raw value; anything else becomes UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): ProgramType =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
