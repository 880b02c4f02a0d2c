/*
 * Callbacks a calendar screen implements to show entries, one entry on a date, the date, progress,
 * errors or an empty state.
 */
package pl.lanvovio.dietandtraining.ui

import pl.lanvovio.dietandtraining.domain.calendar.model.CalendarEvent
import java.time.LocalDate

interface CalendarView2 {
    fun showEmptyState()
    fun showEntries(newEntries: List<CalendarEvent>)
    fun hideProgress2()
    fun showError()
    fun showDate(date: LocalDate)
    fun showEntryOnDate(newEntry: CalendarEvent, date: LocalDate)
    fun showProgress2()
}
