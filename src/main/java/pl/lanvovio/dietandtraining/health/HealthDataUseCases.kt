/*
 * Gathers four use cases behind one injectable class, so callers can fetch calendar events and the
 * profile, or save hydration and measurements, without building Params themselves. Each method
 * wraps its arguments in that use case's Params and returns its Observable as is, adding no
 * threading or error handling.
 */
package pl.lanvovio.dietandtraining.health

import io.reactivex.Observable

import pl.lanvovio.dietandtraining.domain.UseCase
import pl.lanvovio.dietandtraining.domain.calendar.model.CalendarEvent
import pl.lanvovio.dietandtraining.domain.calendar.usecase.GetCalendarEventsUseCase
import pl.lanvovio.dietandtraining.domain.hydration.model.HydrationUnit
import pl.lanvovio.dietandtraining.domain.hydration.usecase.GetHydrationStatusUseCase
import pl.lanvovio.dietandtraining.health.model.ProfileData
import pl.lanvovio.dietandtraining.usecase.stats.GetProfileUseCase
import pl.lanvovio.dietandtraining.usecase.stats.ProfileMeasurementUseCase
import javax.inject.Inject

class HealthDataUseCases @Inject constructor(
    private val sendHydration: GetHydrationStatusUseCase,
    private val sendMeasurement: ProfileMeasurementUseCase,
    private val getProfileData: GetProfileUseCase,
    private val getCalendarEventsData: GetCalendarEventsUseCase
) {

    /**
     * The month and year go into Params unchecked, so any range rule is left to the use
     * case.
     */
    fun fetchCalendarEvents(month: Int, year: Int): Observable<List<CalendarEvent>> =
        getCalendarEventsData.execute(GetCalendarEventsUseCase.Params(month, year))

    /**
     * The profile takes no arguments, so an empty base UseCase.Params is passed.
     */
    fun fetchProfile(): Observable<ProfileData> =
        getProfileData.execute(UseCase.Params())

    /**
     * Amount and unit go through unchanged, and the use case's Boolean result is returned
     * unchecked.
     */
    fun saveHydration(amount: Int, unit: HydrationUnit): Observable<Boolean> =
        sendHydration.execute(GetHydrationStatusUseCase.Params((amount), unit))

    /**
     * The unit here is a free String, not WeightUnit, so this method does not check its value.
     */
    fun saveMeasurement(measurement: Int, unit: String): Observable<Boolean> =
        sendMeasurement.execute(ProfileMeasurementUseCase.Params(measurement, unit))
}
