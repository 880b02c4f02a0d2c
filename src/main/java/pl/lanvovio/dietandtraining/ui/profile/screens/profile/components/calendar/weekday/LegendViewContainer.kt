/*
 * Exposes the weekday label row from the calendar header binding to the month header binder.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.calendar.weekday

import android.view.View
import android.widget.LinearLayout
import com.kizitonwose.calendarview.ui.ViewContainer
import pl.lanvovio.dietandtraining.binding.CalendarHeaderBinding

class LegendViewContainer(view: View) : ViewContainer(view) {
    val legendLayout: LinearLayout = CalendarHeaderBinding.bind(view).header.legendLayout
}
