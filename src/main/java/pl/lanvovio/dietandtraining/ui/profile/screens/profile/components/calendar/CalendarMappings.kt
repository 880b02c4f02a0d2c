/*
 * Maps calendar domain values to Android resource ids: a weekday to its name string, and a
 * calendar event's status to the drawable for its dot marker and for its background. Only the
 * three workout statuses get their own drawables, and the two event lookups differ in how they
 * handle any other status.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.calendar

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.time.DayOfWeek
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.domain.calendar.model.CalendarEvent
import pl.lanvovio.dietandtraining.domain.calendar.model.EventStatus

object CalendarMappings {
  @StringRes
  fun getDayNameRes(dayOfWeek: DayOfWeek): Int {
    // The when covers all seven DayOfWeek values, so no else branch is needed and every weekday
    // gets a string.
    return when (dayOfWeek) {
      DayOfWeek.MONDAY -> R.string.day_monday
      DayOfWeek.TUESDAY -> R.string.day_tuesday
      DayOfWeek.WEDNESDAY -> R.string.day_wednesday
      DayOfWeek.THURSDAY -> R.string.day_thursday
      DayOfWeek.FRIDAY -> R.string.day_friday
      DayOfWeek.SATURDAY -> R.string.day_saturday
      DayOfWeek.SUNDAY -> R.string.day_sunday
    }
  }

  @DrawableRes
  fun getEventDotDrawable(event: CalendarEvent): Int? {
    // Any status other than the three workout ones yields null, meaning the day shows no dot, so
    // callers must handle the null.
    return when (event.status) {
      EventStatus.WORKOUT_PLANNED -> R.drawable.calendar_event_dot_bg_planned
      EventStatus.WORKOUT_NOT_COMPLETED -> R.drawable.calendar_event_dot_bg_not_completed
      EventStatus.WORKOUT_COMPLETED -> R.drawable.calendar_event_dot_bg_completed
      else -> null
    }
  }

  @DrawableRes
  fun getEventBackgroundDrawable(event: CalendarEvent): Int {
    // Unlike the dot, the background always resolves: any other status falls back to the default
    // drawable.
    return when (event.status) {
      EventStatus.WORKOUT_PLANNED -> R.drawable.calendar_event_bg_planned
      EventStatus.WORKOUT_NOT_COMPLETED -> R.drawable.calendar_event_bg_not_completed
      EventStatus.WORKOUT_COMPLETED -> R.drawable.calendar_event_bg_completed
      else -> R.drawable.calendar_event_bg_default
    }
  }
}
