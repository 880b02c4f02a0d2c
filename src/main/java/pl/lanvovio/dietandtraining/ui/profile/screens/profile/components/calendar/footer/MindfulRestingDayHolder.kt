/*
 * Resting-day footer used when mindfulness is enabled. The whole layout is clickable and forwards
 * a tap to `onMindfulnessTap`.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.calendar.footer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import pl.lanvovio.dietandtraining.binding.CalendarDayOffItemBinding
import pl.lanvovio.dietandtraining.domain.calendar.model.CalendarEvent

class MindfulRestingDayHolder(
    view: ViewGroup,
    private val listener: Listener,
) : EventFooterHolder() {
    interface Listener {
        fun onMindfulnessTap()
    }

    private val binding: CalendarDayOffItemBinding = CalendarDayOffItemBinding.inflate(
        view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        view,
        true
    )

    /**
     * The click listener is set again on every bind and does not use the event.
     */
    override fun bind(event: CalendarEvent?) {
        binding.rootLayout.setOnClickListener {
            listener.onMindfulnessTap()
        }
    }
}
