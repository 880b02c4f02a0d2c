package pl.lanvovio.dietandtraining.type

enum class PlatformType(val rawValue: String) {
    WEB("web"),
    MOBILE("mobile"),
    UNKNOWN__("UNKNOWN__");

    /**
     * No safeValueOf here, so an unknown raw string has no UNKNOWN__ fallback on this type.
     */
    companion object
}
