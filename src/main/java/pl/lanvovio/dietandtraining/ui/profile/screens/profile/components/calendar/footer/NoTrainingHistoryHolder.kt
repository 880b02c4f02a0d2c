/*
 * Footer for past days with no planned workout. It reuses the schedule title layout and shows one
 * fixed text, whatever the event holds.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.calendar.footer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.binding.ScheduleTitleBinding
import pl.lanvovio.dietandtraining.domain.calendar.model.CalendarEvent

class NoTrainingHistoryHolder(view: ViewGroup) : EventFooterHolder() {
    private val binding: ScheduleTitleBinding = ScheduleTitleBinding.inflate(
        view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        view,
        true
    )
    override fun bind(event: CalendarEvent?) {
        // The text does not depend on the event, so a null event gives the same result.
        binding.btScheduleTitle.setText(R.string.tv_calendar_no_training_history)
    }
}
