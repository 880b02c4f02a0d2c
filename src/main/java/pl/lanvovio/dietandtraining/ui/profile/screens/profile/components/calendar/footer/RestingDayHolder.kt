/*
 * Resting-day footer used when mindfulness is off. It inflates its layout into the parent when
 * built, and `bind` picks the label text by comparing the event's date with today.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.calendar.footer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import java.time.LocalDate
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.binding.CalendarDayOffEmptyBinding
import pl.lanvovio.dietandtraining.domain.calendar.model.CalendarEvent

class RestingDayHolder(view: ViewGroup) : EventFooterHolder() {
    val binding: CalendarDayOffEmptyBinding
    init {
        binding = CalendarDayOffEmptyBinding.inflate(
            view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            view,
            true
        )
    }
    override fun bind(event: CalendarEvent?) {
        // With a null event, the label keeps the text from the layout.
        event?.let {
            // Each comparison calls `LocalDate.now()` on its own. A null `localDate` makes all
            // three null, so no branch matches and the label stays unchanged. For a date two days
            // ago, only `isInThePast` is true, so the past subtitle is used.
            val isInThePast = event.localDate?.isBefore(LocalDate.now())
            val isInTheFuture = event.localDate?.isAfter(LocalDate.now())
            val isNow = event.localDate?.isEqual(LocalDate.now())
            when {
                isInThePast == true -> {
                    binding.label.text = binding.label.resources.getText(R.string.calendar_day_off_subtitle_past)
                }
                isInTheFuture == true -> {
                    binding.label.text = binding.label.resources.getText(R.string.calendar_day_off_subtitle_future)
                }
                isNow == true -> {
                    binding.label.text = binding.label.resources.getText(R.string.calendar_day_off_subtitle_present)
                }
            }
        }
    }
}
