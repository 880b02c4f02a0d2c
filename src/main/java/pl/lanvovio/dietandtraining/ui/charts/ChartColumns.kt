package pl.lanvovio.dietandtraining.ui.charts

/**
 * The chart data.
 */
class ChartColumns(val config: ChartConfig,
                   val columns: List<WeekdayColumn>)
