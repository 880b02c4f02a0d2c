/*
 * Holds one workout calendar entry. localDate is computed once from workoutDate at construction.
 * Because it is declared in the class body, it is left out of equals, hashCode, copy and toString.
 */
package pl.lanvovio.dietandtraining.domain.calendar.model

import pl.lanvovio.dietandtraining.extensions.toLocalDate2
import java.time.LocalDate
import java.util.Date

data class CalendarEvent(
        val programId: Int,
        val workoutId: Int,
        val programName: String?,
        val workoutName: String?,
        val exerciseCount: Int,
        val workoutTime: Int,
        val energyExpenditure: Int,
        val status: EventStatus,
        val workoutDate: Date) {

    val localDate: LocalDate = workoutDate.toLocalDate2()

}
