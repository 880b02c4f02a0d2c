package pl.lanvovio.dietandtraining.ui.charts

/**
 * The chart data.
 */
class ChartData(val stepsCount: Int,
                val steps: List<WeekdayColumn>,
                val heartsCount: Int,
                val hearts: List<WeekdayColumn>)
