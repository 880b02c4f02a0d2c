/*
 * A placeholder footer for events with no matching status, or for no event at all. It inflates its
 * layout into the parent and shows nothing event-specific.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.calendar.footer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import pl.lanvovio.dietandtraining.binding.ItemCalendarEmptyBinding
import pl.lanvovio.dietandtraining.domain.calendar.model.CalendarEvent

class EmptyFooterHolder(view: ViewGroup) : EventFooterHolder() {
    private val binding: ItemCalendarEmptyBinding = ItemCalendarEmptyBinding.inflate(
        view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        view,
        true
    )

    /**
     * There is nothing to fill, so the event is ignored.
     */
    override fun bind(event: CalendarEvent?) {
    }
}
