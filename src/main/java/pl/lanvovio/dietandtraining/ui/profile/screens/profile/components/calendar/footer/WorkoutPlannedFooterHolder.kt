/*
 * Inflates the planned-workout row into the given container. On bind it writes the program and
 * workout names and the not-completed icon, and it sends a tap anywhere on the row to the
 * listener.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.calendar.footer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.binding.CalendarEventBinding
import pl.lanvovio.dietandtraining.domain.calendar.model.CalendarEvent

/**
 * Footer of a day with a planned workout: its program and workout names; a tap opens the plan.
 */
class WorkoutPlannedFooterHolder(view: ViewGroup, private val listener: Listener) : EventFooterHolder() {
    private val binding: CalendarEventBinding = CalendarEventBinding.inflate(
        view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        view,
        true
    )

    override fun bind(event: CalendarEvent?) {
        // A null event returns before anything is set, so the row keeps whatever it showed before.
        event ?: return
        binding.fourthText.text = event.programName
        binding.sixthText.text = event.workoutName
        binding.iconView.setImageResource(R.drawable.ic_calendar_training_not_completed)
        // The tap hands the listener no date or event, only the fact that the row was tapped.
        binding.root.setOnClickListener { listener.onWorkoutPlanTap() }
    }

    interface Listener {
        fun onWorkoutPlanTap()
    }
}
