/*
 * Footer shown for days without access. It inflates its layout into the parent while being built,
 * and `bind` wires the subscribe button to `onActionTap`.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.calendar.footer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import pl.lanvovio.dietandtraining.binding.CalendarNoSubscriptionBinding
import pl.lanvovio.dietandtraining.domain.calendar.model.CalendarEvent

class ActionFooterHolder(
    view: ViewGroup,
    private val listener: Listener,
) : EventFooterHolder() {
    interface Listener {
        fun onActionTap()
    }

    /**
     * Passing `true` attaches the layout to the parent at once. `CalendarFooterView` clears its
     * children before creating a holder, so only one footer is shown at a time.
     */
    private val binding: CalendarNoSubscriptionBinding = CalendarNoSubscriptionBinding.inflate(
        view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        view,
        true
    )

    /**
     * The event is ignored.
     */
    override fun bind(event: CalendarEvent?) {
        binding.subscribeButton.setOnClickListener {
            listener.onActionTap()
        }
    }
}
