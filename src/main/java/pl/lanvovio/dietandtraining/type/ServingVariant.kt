/*
 * Tells a normal serving apart from a special one.
 */
package pl.lanvovio.dietandtraining.type

enum class ServingVariant(val rawValue: String) {
    NORMAL("normal"),
    SPECIAL("special"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Compares the input with each rawValue in order: "special" yields SPECIAL, and anything
         * unmatched yields UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): ServingVariant {
            val values = ServingVariant.values()
            return values.find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
