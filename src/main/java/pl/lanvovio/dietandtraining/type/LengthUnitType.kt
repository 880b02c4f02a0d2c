package pl.lanvovio.dietandtraining.type

enum class LengthUnitType(val rawValue: String) {
    CM("cm"),
    IN("in"),
    UNKNOWN__("UNKNOWN__");

    /**
     * No safeValueOf here; length units have no UNKNOWN__ fallback for parsing.
     */
    companion object
}
