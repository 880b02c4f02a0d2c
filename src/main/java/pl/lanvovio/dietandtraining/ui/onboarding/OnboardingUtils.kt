package pl.lanvovio.dietandtraining.ui.onboarding

/**
 * Pads values below 10 with a zero, so 7 becomes "07" and 12 stays "12".
 */
fun Int.formatTwoDigits(): String {
    val stringValue = this.toString()
    return if (this < 10) "0$stringValue" else stringValue
}

fun Purpose.Goal2.goalToCode(): Int = when (this) {
    Purpose.Goal2.WEIGHT_REDUCTION -> 0
    Purpose.Goal2.WEIGHT_MAINTAINING -> 1
    Purpose.Goal2.WEIGHT_INCREASE -> 2
    Purpose.Goal2.INCREASING_MUSCLE_MASS -> 3
    // -1 marks no goal chosen.
    Purpose.Goal2.NOTHING -> -1
}
