package pl.lanvovio.dietandtraining.type

enum class ActivityLevel(val rawValue: String) {
    ACTIVITY_LEVEL_NONE("ACTIVITY_LEVEL_NONE"),
    ACTIVITY_LEVEL_LOW("ACTIVITY_LEVEL_LOW"),
    ACTIVITY_LEVEL_MEDIUM("ACTIVITY_LEVEL_MEDIUM"),
    ACTIVITY_LEVEL_HIGH("ACTIVITY_LEVEL_HIGH"),
    ACTIVITY_LEVEL_WITH_TRAINING("ACTIVITY_LEVEL_WITH_TRAINING"),
    UNKNOWN__("UNKNOWN__");

    /**
     * No safeValueOf here; raw values equal the constant names, which differs from the lowercase
     * enums.
     */
    companion object
}
