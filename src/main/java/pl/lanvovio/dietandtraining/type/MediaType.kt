/*
 * Classifies media as audio, image, video or cover image.
 */
package pl.lanvovio.dietandtraining.type

enum class MediaType(val rawValue: String) {
    AUDIO("audio"),
    IMAGE("image"),
    VIDEO("video"),
    COVER_IMAGE("cover_image"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * "cover_image" maps to COVER_IMAGE, while the constant name "COVER_IMAGE" matches no
         * rawValue and yields UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): MediaType {
            val values = MediaType.values()
            return values.find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
