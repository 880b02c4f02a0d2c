/*
 * Holds the view binding for one calendar cell and forwards taps on it to the listener with the
 * bound date, but only for days of the current month.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.calendar.days

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.LocalDate
import pl.lanvovio.dietandtraining.binding.CalendarDayBinding

class DayViewContainer(
    view: View,
    listener: OnDayClickListener,
) : ViewContainer(view) {
    val binding: CalendarDayBinding = CalendarDayBinding.bind(view)

    // Set when this container is bound by the day binder.
    lateinit var day: CalendarDay

    init {
        // The handler reads `day` when the tap happens, so it follows the latest bind. A tap
        // before the first bind would hit the uninitialised `lateinit`.
        view.setOnClickListener {
            if (day.owner == DayOwner.THIS_MONTH) {
                listener.onDayClick(day.date)
            }
        }
    }

    companion object {
        /**
         * Because it is declared inside the companion, callers refer to it as
         * `DayViewContainer.Companion.OnDayClickListener`.
         */
        interface OnDayClickListener {
            fun onDayClick(date: LocalDate)
        }
    }
}
