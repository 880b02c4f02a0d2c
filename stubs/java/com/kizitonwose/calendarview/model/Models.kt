// Stand-in for kizitonwose CalendarView 1.x (com.kizitonwose.calendarview.model, not served here):
// a day with the month it belongs to, and a month laid out in weeks.
package com.kizitonwose.calendarview.model

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

enum class DayOwner { PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH }

data class CalendarDay(val date: LocalDate, val owner: DayOwner) {
    val day: Int get() = date.dayOfMonth
}

data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>) {
    val year: Int get() = yearMonth.year
    val month: Int get() = yearMonth.monthValue

    companion object {
        /** Whole weeks starting on [firstDayOfWeek]: the first row begins with days of the previous
         * month, the last row is filled up with days of the next month. */
        fun of(yearMonth: YearMonth, firstDayOfWeek: DayOfWeek): CalendarMonth {
            val first = yearMonth.atDay(1)
            val last = yearMonth.atEndOfMonth()
            var date = first.minusDays(((first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7).toLong())
            val weeks = mutableListOf<List<CalendarDay>>()
            while (!date.isAfter(last)) {
                weeks += (0 until 7).map {
                    val day = date.plusDays(it.toLong())
                    val owner = when {
                        day.isBefore(first) -> DayOwner.PREVIOUS_MONTH
                        day.isAfter(last) -> DayOwner.NEXT_MONTH
                        else -> DayOwner.THIS_MONTH
                    }
                    CalendarDay(day, owner)
                }
                date = date.plusWeeks(1)
            }
            return CalendarMonth(yearMonth, weeks)
        }
    }
}
