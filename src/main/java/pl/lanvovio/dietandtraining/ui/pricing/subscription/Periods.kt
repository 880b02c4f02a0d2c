package pl.lanvovio.dietandtraining.ui.pricing.subscription

// Fraction of a year covered by an ISO-8601 subscription period
fun String.periodToYearFraction(): Float = when (this) {
    "P1W" -> 0.019178081f
    "P1M" -> 1 / 12f
    "P3M" -> 3 / 12f
    "P6M" -> 6 / 12f
    "P1Y" -> 1.0f
    else -> 0f
}
