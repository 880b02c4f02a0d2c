package pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.calendar.footer

import pl.lanvovio.dietandtraining.domain.calendar.model.CalendarEvent

/**
 * Inflates one kind of calendar footer and fills it with the given event.
 */
sealed class EventFooterHolder() {

    abstract fun bind(event: CalendarEvent?)
}
