/*
 * Names the two portion sizes with their lowercase wire strings.
 */
package pl.lanvovio.dietandtraining.type

enum class PortionSize(val rawValue: String) {
    NORMAL("normal"),
    LARGE("large"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Returns the constant whose rawValue equals the input exactly, or UNKNOWN__ when none
         * does.
         */
        fun safeValueOf(rawValue: String): PortionSize {
            val values = PortionSize.values()
            return values.find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
