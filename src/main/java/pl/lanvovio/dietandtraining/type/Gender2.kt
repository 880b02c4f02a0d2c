package pl.lanvovio.dietandtraining.type

enum class Gender2(val rawValue: String) {
    MALE("male"),
    FEMALE("female"),
    UNKNOWN__("UNKNOWN__");

    /**
     * No safeValueOf here, so parsing a raw gender string has no fallback on this type.
     */
    companion object
}
