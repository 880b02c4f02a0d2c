/*
 * Looks up a layout by exact, case-sensitive match on value: "complex" gives COMPLEX, while
 * "Complex", unknown strings and null give null.
 */
package pl.lanvovio.dietandtraining.ui.pricing.modern

enum class PricingLayout(val value: String) {
    COMPLEX("complex"),
    SEPARATE("separate");

    companion object {
        fun fromValue(variant: String?): PricingLayout? {
            if (variant != null) {
                values().forEach {
                    if (variant == it.value) {
                        return it
                    }
                }
            }

            return null
        }
    }
}
