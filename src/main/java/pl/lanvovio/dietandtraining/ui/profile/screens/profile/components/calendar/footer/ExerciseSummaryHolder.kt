/*
 * Fills a calendar footer with a workout summary for one event and reports the event's date to the
 * listener when the summary is tapped. The layout is inflated straight into the given parent as
 * soon as the holder is built.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.calendar.footer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.time.LocalDate
import java.util.Locale
import kotlin.math.ceil
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.binding.ItemCalendarTrainingBinding
import pl.lanvovio.dietandtraining.domain.calendar.model.CalendarEvent

class ExerciseSummaryHolder(view: ViewGroup,
                            private val listener: Listener
) : EventFooterHolder() {
    val binding = ItemCalendarTrainingBinding.inflate(view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, view, true)

    override fun bind(event: CalendarEvent?) {
        // A null event leaves the views showing whatever they held before.
        event ?: return
        binding.programName.text = event.programName
        binding.workoutName.text = event.workoutName
        binding.exerciseCount.text = event.exerciseCount.toString()

        // The plural label follows exerciseCount and is lower-cased in the default locale.
        val exerciseText =
            binding.exerciseLabel.context.resources.getQuantityText(R.plurals.exercise, event.exerciseCount).toString()
        binding.exerciseLabel.text = exerciseText.lowercase(Locale.getDefault())
        // workoutTime is divided by 60 and rounded up. For example, 90 gives 1.5 and shows 2,
        // while 0 shows 0.
        binding.minutes.text = ceil(event.workoutTime / 60.toFloat()).toInt().toString()

        binding.summaryRoot.setOnClickListener { handleSummaryClick(event,it) }
    }

    private fun handleSummaryClick(event: CalendarEvent, view: View?) {
        listener.onDateSelected(event.localDate)
    }

    interface Listener{
        fun onDateSelected(localDate: LocalDate)
    }
}
