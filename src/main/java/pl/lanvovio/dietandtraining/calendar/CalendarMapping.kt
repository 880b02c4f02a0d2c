/*
 * Converts the calendar query's nullable rows into CalendarEvent domain objects, dropping null
 * rows and defaulting missing ids and numbers to 0.
 */
package pl.lanvovio.dietandtraining.calendar

import pl.lanvovio.dietandtraining.domain.calendar.model.CalendarEvent
import pl.lanvovio.dietandtraining.domain.calendar.model.EventStatus
import pl.lanvovio.dietandtraining.profile.CalendarEventsQuery

/**
 * A null list yields an empty list rather than null.
 */
fun List<CalendarEventsQuery.WorkoutsCalendar?>?.parse(): List<CalendarEvent> =
    this?.filterNotNull()?.map { it.toCalendarEvent() } ?: emptyList()

/**
 * status is force-unwrapped and matched by name. A null status throws NullPointerException, and a
 * name EventStatus lacks throws IllegalArgumentException, so either fails the whole list.
 */
private fun CalendarEventsQuery.WorkoutsCalendar.toCalendarEvent(): CalendarEvent =
    CalendarEvent(
        programId = program?.id ?: 0,
        workoutId = workout?.id ?: 0,
        programName = program?.name,
        workoutName = workout?.name,
        exerciseCount = exerciseCount ?: 0,
        workoutTime = workoutTime ?: 0,
        energyExpenditure = energyExpenditure ?: 0,
        status = EventStatus.valueOf(status!!.name),
        workoutDate = workoutDate.date
    )
