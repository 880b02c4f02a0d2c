/*
 * Fetches one month of calendar events by passing the month and year from Params to
 * CalendarEventsDataSource.getEventsForMonth. No filtering or scheduling is added, so callers
 * receive the data source's own Observable.
 */
package pl.lanvovio.dietandtraining.domain.calendar.usecase

import io.reactivex.Observable
import pl.lanvovio.dietandtraining.calendar.CalendarEventsDataSource
import pl.lanvovio.dietandtraining.domain.UseCase
import pl.lanvovio.dietandtraining.domain.calendar.model.CalendarEvent
import javax.inject.Inject

class GetCalendarEventsUseCase @Inject constructor(private val calendarRepository: CalendarEventsDataSource) : UseCase<Observable<List<CalendarEvent>>, GetCalendarEventsUseCase.Params>() {

    override fun execute(params: Params): Observable<List<CalendarEvent>> {
        return calendarRepository.getEventsForMonth(params.month, params.year)
    }

    data class Params(val month: Int, val year: Int)
}
