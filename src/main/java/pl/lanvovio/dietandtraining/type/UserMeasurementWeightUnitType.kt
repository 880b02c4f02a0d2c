/*
 * Lists the weight units that UserMeasurementWeightInputType carries.
 */
package pl.lanvovio.dietandtraining.type

enum class UserMeasurementWeightUnitType(val rawValue: String) {
    KG("kg"),
    LB("lb"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Parses a raw unit string: "lb" gives LB, and any unmatched string gives UNKNOWN__
         * instead of an exception.
         */
        fun safeValueOf(rawValue: String): UserMeasurementWeightUnitType {
            val values = UserMeasurementWeightUnitType.values()
            return values.find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
