/*
 * Lists the volume units, millilitres and ounces.
 */
package pl.lanvovio.dietandtraining.type

enum class VolumeUnitType(val rawValue: String) {
    ML("ml"),
    OZ("oz"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Returns the constant whose rawValue is exactly equal to the input, or UNKNOWN__ when no
         * constant matches.
         */
        fun safeValueOf(rawValue: String): VolumeUnitType {
            val values = VolumeUnitType.values()
            return values.find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
