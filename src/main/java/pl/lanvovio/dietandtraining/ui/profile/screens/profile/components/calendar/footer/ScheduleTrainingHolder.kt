/*
 * Calendar footer for a day without planned trainings. It makes the schedule button visible, gives
 * it a fixed title and forwards taps on it to the listener.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.calendar.footer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.binding.ItemCalendarScheduleTrainingBinding
import pl.lanvovio.dietandtraining.extensions.showView
import pl.lanvovio.dietandtraining.domain.calendar.model.CalendarEvent

class ScheduleTrainingHolder(view: ViewGroup, private val listener: Listener) : EventFooterHolder() {
    /**
     * The layout is inflated into the parent with attachToRoot true, so the holder's views appear
     * as soon as it is constructed.
     */
    private val binding = ItemCalendarScheduleTrainingBinding.inflate(view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, view, true)

    /**
     * The event is never read, so null and non-null events give the same result.
     */
    override fun bind(event: CalendarEvent?) {
        binding.btScheduleTraining.showView()
        binding.btScheduleTraining.setOnClickListener { handleScheduleClick(it) }
        binding.btScheduleTrainingTitle.setText(R.string.tv_calendar_no_trainings_planned)
    }

    private fun handleScheduleClick(view: View?) {
        listener.onScheduleClick()
    }

    interface Listener{
        fun onScheduleClick()
    }

}
