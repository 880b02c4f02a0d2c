/*
 * Binds each calendar day cell: it sets the day number, text colour, background and event dot from
 * the day's owner, the `today` date and the `events` map. `create` builds one `DayViewContainer`
 * per cell view, and every container shares the same click listener. `bind` runs again each time a
 * reused container shows another day, so it stores the day and resets every view it touches.
 * `today` and `events` are read only inside `bind`, so changes to them show only when cells are
 * bound again.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.calendar.days

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import java.time.LocalDate
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.domain.calendar.model.CalendarEvent
import pl.lanvovio.dietandtraining.extensions.setInvisible
import pl.lanvovio.dietandtraining.extensions.showView
import pl.lanvovio.dietandtraining.extensions.setTextColorRes
import pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.calendar.CalendarMappings

class CalendarDayBinder(private val listener: DayViewContainer.Companion.OnDayClickListener) :
    com.kizitonwose.calendarview.ui.DayBinder<DayViewContainer> {
    /**
     * Compared by equality with each cell's date to pick the highlighted cell. It holds the date
     * from construction and stays the same until reassigned.
     */
    var today: LocalDate = LocalDate.now()
    /**
     * Keyed by date, so each day carries at most one event. A day with no entry gets no dot and
     * the plain background.
     */
    val events: MutableMap<LocalDate, CalendarEvent> = mutableMapOf()

    override fun bind(container: DayViewContainer, day: CalendarDay) {
        // Stored on the container so its click handler reports this cell's date. Reused containers
        // need it updated on every bind.
        container.day = day
        val textView = container.binding.tvDayText
        val dotView = container.binding.vDot

        textView.text = day.date.dayOfMonth.toString()
        when (day.owner) {
            DayOwner.THIS_MONTH -> {
                textView.showView()

                // The today cell shows white text on the default event background, or on the
                // event's own background if `events` has an entry. The dot is hidden here.
                if (day.date == today) {
                    textView.setTextColorRes(R.color.white)
                    textView.setBackgroundResource(R.drawable.calendar_event_bg_default)
                    events[day.date]?.let { textView.setBackgroundResource(CalendarMappings.getEventBackgroundDrawable(it)) }
                    dotView.setInvisible()
                } else {
                    val isToday = day.date.dayOfYear == LocalDate.now().dayOfYear

                    // The dot, colour and background are reset before the event is applied,
                    // because a reused container may still carry the previous cell's look.
                    dotView.setInvisible()
                    textView.setTextColorRes(R.color.black)
                    textView.background =
                        if (isToday) textView.context.getDrawable(R.drawable.calendar_event_today_bg_default)
                        else null
                    events[day.date]?.let {
                        // `getEventDotDrawable` may return null, and then the dot stays hidden.
                        CalendarMappings.getEventDotDrawable(it)?.also { res ->
                            dotView.showView()
                            dotView.setBackgroundResource(res)
                        }
                    }
                }
            }
            // Trailing days of the next month are shown greyed, with no background or dot.
            // `DayViewContainer` ignores taps on them.
            DayOwner.NEXT_MONTH -> {
                textView.setTextColorRes(R.color.calendarColorLegendDay)
                textView.background = null
                textView.showView()
                dotView.setInvisible()
            }
            else -> {
                textView.setInvisible()
                dotView.setInvisible()
            }
        }
    }

    override fun create(view: View) = DayViewContainer(view, listener)
}
