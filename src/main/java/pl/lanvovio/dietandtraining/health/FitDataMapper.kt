/*
 * Turns a period's daily readings into chart data. Each list becomes weekday-tagged columns,
 * counted back from today, and the two goals are copied across unchanged.
 */
package pl.lanvovio.dietandtraining.health

import java.time.DayOfWeek
import java.time.LocalDate

import pl.lanvovio.dietandtraining.health.model.FitPeriodData
import pl.lanvovio.dietandtraining.ui.charts.ChartData
import pl.lanvovio.dietandtraining.ui.charts.WeekdayColumn

object FitDataMapper {
    fun parse(data: FitPeriodData): ChartData {
        val steps = mapDailyValues(mutableListOf(), data.steps)
        val hearts = mapDailyValues(mutableListOf(), data.hearts)

        return ChartData(
            stepsCount = data.stepsGoal,
            steps = steps,
            heartsCount = data.heartsGoal,
            hearts = hearts
        )
    }

    private fun mapDailyValues(
        data: MutableList<WeekdayColumn>,
        values: List<Int>
    ): MutableList<WeekdayColumn> {
        val today = LocalDate.now()

        // The last value belongs to today; each earlier one is a day further back.
        values.forEachIndexed { index, value ->
            val timeCursor = values.size - 1 - index
            // With three values, index 0 gets cursor 2, so it is dated two days before today,
            // while index 2 gets cursor 0, which is today. An empty list adds no columns.
            val date = today.minusDays(timeCursor.toLong())
            val weekday: DayOfWeek = date.dayOfWeek
            data.add(WeekdayColumn(weekday, value))
        }

        return data
    }
}
