/*
 * Details footer for workouts that are completed or not completed. It shows the program and
 * workout names and picks the icon by status. A completed workout also gets its exercise count,
 * duration and energy value. A workout that is not completed gets `-` in place of the count,
 * duration and energy value.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.calendar.footer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import java.text.DecimalFormat
import java.util.Locale
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.binding.CalendarEventBinding
import pl.lanvovio.dietandtraining.domain.calendar.model.CalendarEvent
import pl.lanvovio.dietandtraining.domain.calendar.model.EventStatus

class WorkoutDetailsHolder(view: ViewGroup) : EventFooterHolder() {

    companion object

    val binding: CalendarEventBinding = CalendarEventBinding.inflate(
        view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        view,
        true
    )

    override fun bind(event: CalendarEvent?) {
        event?.let { safeEvent ->
            binding.fourthText.text = safeEvent.programName
            binding.sixthText.text = safeEvent.workoutName
            // `WORKOUT_NOT_COMPLETED` is the only status treated as upcoming. `WORKOUT_COMPLETED`
            // takes the else branch.
            val isFutureEvent = safeEvent.status == EventStatus.WORKOUT_NOT_COMPLETED

            binding.iconView.setImageResource(
                if (safeEvent.status == EventStatus.WORKOUT_NOT_COMPLETED)
                    R.drawable.ic_calendar_training_not_completed
                else
                    R.drawable.ic_calendar_training_completed
            )

            if (isFutureEvent) {
                binding.firstText.text = "-"
                val text  = binding.secondText.context.resources.getQuantityText(R.plurals.exercise, 22).toString()
                binding.secondText.text = text.lowercase(Locale.ROOT)
                binding.thirdText.text = "-"
                binding.titleView.text = "-"
            } else {
                // The count fills the number and also picks the plural form of the unit label,
                // which is then lowercased.
                binding.firstText.text = safeEvent.exerciseCount.toString()
                val text  = binding.secondText.context.resources.getQuantityText(R.plurals.exercise, safeEvent.exerciseCount).toString()
                binding.secondText.text = text.lowercase(Locale.ROOT)
                // Integer division by 60 gives the part before the colon, and the remainder is
                // padded to two digits. For example, 125 becomes `2:05`.
                binding.thirdText.text = "${safeEvent.workoutTime / 60}:${DecimalFormat("00").format(safeEvent.workoutTime % 60)}"
                binding.titleView.text = safeEvent.energyExpenditure.toString()
            }
            // Lowercases whatever text the field already holds. Repeated binds leave the result
            // unchanged.
            binding.fifthText.text = binding.fifthText.text.toString().lowercase(Locale.ROOT)
        }
    }
}
