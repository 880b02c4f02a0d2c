package pl.lanvovio.dietandtraining.ui.charts

/**
 * The chart configuration.
 */
class ChartSummary(val steps: ChartConfig, val hearts: ChartConfig)
