/*
 * Month header binder that fills the weekday labels in order of `daysOfWeek`. Each reused header
 * container is filled only once.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.calendar.weekday

import android.content.res.Resources
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import java.time.DayOfWeek
import pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.calendar.CalendarMappings

class WeekDayBinder(
    val resources: Resources,
    private val daysOfWeek: Array<DayOfWeek>,
) : MonthHeaderFooterBinder<LegendViewContainer> {
    override fun bind(container: LegendViewContainer, month: CalendarMonth) {
        // Setup each header day text if we have not done that already.
        if (container.legendLayout.tag == null) {
            container.legendLayout.tag = month.yearMonth
            // Every child must be a `TextView` or the cast throws. Child i takes the name of
            // `daysOfWeek[i]`, so the array needs at least as many entries as there are children.
            container.legendLayout.children.map { it as TextView }.forEachIndexed { i, textView ->
                textView.text = resources.getString(CalendarMappings.getDayNameRes(daysOfWeek[i]))
            }
        }
    }

    override fun create(view: View): LegendViewContainer = LegendViewContainer(view)
}
