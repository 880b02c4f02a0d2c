/*
 * Inflates the no-workout row straight into the given container. On bind it sets the row's title
 * and makes the schedule button report the event's date to the listener.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.calendar.footer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import java.time.LocalDate
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.binding.ItemCalendarScheduleTrainingBinding
import pl.lanvovio.dietandtraining.domain.calendar.model.CalendarEvent
import pl.lanvovio.dietandtraining.extensions.showView

/**
 * Footer of a day from today on with no workout planned: the button picks that day for a training.
 */
class NoWorkoutPlannedFooterHolder(view: ViewGroup, private val listener: Listener) : EventFooterHolder() {
    /**
     * attachToRoot is true, so the row is added to the container while the holder is being
     * constructed.
     */
    private val binding = ItemCalendarScheduleTrainingBinding.inflate(view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, view, true)

    override fun bind(event: CalendarEvent?) {
        binding.btScheduleTrainingTitle.setText(R.string.tv_calendar_no_trainings_planned)
        binding.btScheduleTraining.showView()
        binding.btScheduleTraining.setOnClickListener {
            // The event is read when the button is tapped; with a null event the tap does nothing.
            event?.let { listener.onDateSelected(it.localDate) }
        }
    }

    interface Listener {
        fun onDateSelected(date: LocalDate)
    }
}
