/*
 * Fetches workout calendar events for one month over GraphQL. getEventsForMonth turns a month and
 * year into that month's first and last dates. It wraps them in DateWrapper for
 * CalendarEventsQuery, runs the query through the base class's query(), and maps each response
 * through parse() from CalendarMapping into a list of CalendarEvent.
 */
package pl.lanvovio.dietandtraining.calendar

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import io.reactivex.Observable
import java.time.LocalDate
import pl.lanvovio.dietandtraining.core.NetworkMonitor
import pl.lanvovio.dietandtraining.data.offline.DateWrapper
import pl.lanvovio.dietandtraining.data.offline.OfflineStore
import pl.lanvovio.dietandtraining.domain.calendar.model.CalendarEvent
import pl.lanvovio.dietandtraining.net.client.BaseGraphQLNetworkDataSource
import pl.lanvovio.dietandtraining.profile.CalendarEventsQuery
import pl.lanvovio.dietandtraining.serialization.JsonSerialization
import pl.lanvovio.dietandtraining.extensions.asDate
import javax.inject.Inject

class CalendarEventsDataSource @Inject constructor(
    api: ApolloClient,
    offlineStore: OfflineStore,
    jsonSerialization: JsonSerialization,
    networkConnectionChecker: NetworkMonitor
) : BaseGraphQLNetworkDataSource(api, offlineStore, jsonSerialization, networkConnectionChecker) {

    /**
     * A null anywhere along data, me, videoWorkout or workoutsCalendar gives an empty list,
     * because parse() accepts a null list.
     */
    private fun Response<CalendarEventsQuery.Data>.toEvents() =
        data?.me?.videoWorkout?.workoutsCalendar.parse()

    fun getEventsForMonth(month: Int, year: Int): Observable<List<CalendarEvent>> {
        // Month must be 1..12 and is one-based; LocalDate.of throws DateTimeException otherwise.
        val chosenMonth = LocalDate.of(year, month, 1)
        val firstDayOfMonth = chosenMonth.asDate()
        // Example: month 2, year 2024 has lengthOfMonth 29, so the range runs from Feb 1 to Feb
        // 29.
        val lastDayOfMonth = chosenMonth.withDayOfMonth(chosenMonth.lengthOfMonth()).asDate()
        return CalendarEventsQuery(
            DateWrapper(firstDayOfMonth),
            DateWrapper(lastDayOfMonth)
        ).query().map {
            it.toEvents()
        }
    }
}
