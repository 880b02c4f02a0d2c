// Stand-in for kizitonwose CalendarView 1.x (com.kizitonwose.calendarview.CalendarView, not served
// here; 2.x has another API). Shows one month at a time: an optional header inflated from
// monthHeaderResource, then one row of day views (dayViewResource) per week, each created and
// bound through the binders. Month changes go through scrollToMonth/smoothScrollToMonth.
package com.kizitonwose.calendarview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

/**
 * A LinearLayout here, where the library's 1.x CalendarView is a RecyclerView, so RecyclerView
 * methods and scrolling are absent and only the shown month's views exist.
 */
open class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Layouts of a day cell and of the month header; read from the `cv_dayViewResource` and
     * `cv_monthHeaderResource` attributes of the layout, or set in code. */
    var dayViewResource: Int = attrs.resourceNamed("cv_dayViewResource")
        set(value) { field = value; render() }
    var monthHeaderResource: Int = attrs.resourceNamed("cv_monthHeaderResource")
        set(value) { field = value; render() }

    var dayBinder: DayBinder<*>? = null
        set(value) { field = value; render() }
    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
        set(value) { field = value; render() }
    var monthScrollListener: ((CalendarMonth) -> Unit)? = null

    private var startMonth: YearMonth? = null
    private var endMonth: YearMonth? = null
    private var firstDayOfWeek: DayOfWeek = DayOfWeek.MONDAY
    private var currentMonth: CalendarMonth? = null
    private var notifiedMonth: CalendarMonth? = null
    private val dayCells = mutableListOf<Pair<ViewContainer, CalendarDay>>()

    init {
        orientation = VERTICAL
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        this.startMonth = startMonth
        this.endMonth = endMonth
        this.firstDayOfWeek = firstDayOfWeek
        showMonth(startMonth)
    }

    /** Months outside the range given to [setup] are ignored. */
    fun scrollToMonth(month: YearMonth) {
        val start = startMonth ?: return
        val end = endMonth ?: return
        if (month.isBefore(start) || month.isAfter(end)) return
        showMonth(month)
    }

    /**
     * Jumps at once, the same as scrollToMonth; the library's smooth scroll animates to the month.
     */
    fun smoothScrollToMonth(month: YearMonth) = scrollToMonth(month)

    fun findFirstVisibleMonth(): CalendarMonth? = currentMonth

    /** Binds again every shown cell of [date]. */
    fun notifyDateChanged(date: LocalDate) {
        dayCells.filter { it.second.date == date }.forEach { (container, day) -> bindDay(container, day) }
    }

    private fun showMonth(month: YearMonth) {
        currentMonth = CalendarMonth.of(month, firstDayOfWeek)
        render()
        // Like a finished scroll, the listener hears of the new month after this call returns.
        Handler(Looper.getMainLooper()).post {
            val shown = currentMonth
            if (shown != null && shown != notifiedMonth) {
                notifiedMonth = shown
                monthScrollListener?.invoke(shown)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun render() {
        removeAllViews()
        dayCells.clear()
        val month = currentMonth ?: return
        val inflater = LayoutInflater.from(context)
        val headerBinder = monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>?
        if (monthHeaderResource != 0 && headerBinder != null) {
            val header = inflater.inflate(monthHeaderResource, this, false)
            addView(header)
            headerBinder.bind(headerBinder.create(header), month)
        }
        val binder = dayBinder as DayBinder<ViewContainer>? ?: return
        if (dayViewResource == 0) return
        for (week in month.weekDays) {
            val row = LinearLayout(context)
            addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            for (day in week) {
                val cell = inflater.inflate(dayViewResource, row, false)
                row.addView(cell, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
                // Every render inflates and creates fresh containers for all cells, where the
                // library's RecyclerView reuses cell views and their containers across months.
                val container = binder.create(cell)
                dayCells += container to day
                binder.bind(container, day)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun bindDay(container: ViewContainer, day: CalendarDay) {
        (dayBinder as DayBinder<ViewContainer>?)?.bind(container, day)
    }

    private companion object {
        fun AttributeSet?.resourceNamed(name: String): Int {
            if (this == null) return 0
            for (i in 0 until attributeCount) {
                if (getAttributeName(i) == name) return getAttributeResourceValue(i, 0)
            }
            return 0
        }
    }
}
