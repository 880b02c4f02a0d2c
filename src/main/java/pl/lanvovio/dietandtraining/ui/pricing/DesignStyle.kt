/*
 * Pricing layout styles keyed by text; fromValue gives null for null or unmatched text.
 */
package pl.lanvovio.dietandtraining.ui.pricing

enum class DesignStyle(val value: String) {
    MODERN("modern"),
    YEARLY("yearly");

    companion object {
        fun fromValue(value: String?) = value?.let { style -> DesignStyle.values().find { it.value == style } }
    }
}
