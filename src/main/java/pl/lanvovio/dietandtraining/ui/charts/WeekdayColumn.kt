/*
 * Holds one chart column's weekday and index, and gives its short label and whether it is today.
 */
package pl.lanvovio.dietandtraining.ui.charts

import android.content.Context
import java.time.DayOfWeek
import java.time.LocalDate
import pl.dietaoxy.R

class WeekdayColumn(private val dayOfWeek: DayOfWeek, val index: Int) {

    fun getWeekdayShortName(context: Context): String {
        // Monday has value 1, so Sunday (value 7) reads index 6.
        return context.resources.getStringArray(R.array.weekdays_from_monday_short).toList()[dayOfWeek.value - 1]
    }

    fun isToday(): Boolean {
        return dayOfWeek.value == LocalDate.now().dayOfWeek.value
    }
}
