package pl.lanvovio.dietandtraining.ui.charts

/**
 * The chart config: the colour of the day columns, the colour of today (column and ring), and the
 * progress and goal texts.
 */
class ChartConfig(val columns: Int, val color: Int, val textRes: Int, val goalRes: Int)
