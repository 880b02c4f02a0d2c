package pl.lanvovio.dietandtraining.ui.charts

/**
 * The chart config.
 */
class ChartConfig(val first: Int, val second: Int, val third: Int, private val fourth: Int)
