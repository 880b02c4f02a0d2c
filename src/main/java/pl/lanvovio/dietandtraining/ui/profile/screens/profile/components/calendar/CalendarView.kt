/*
 * A custom calendar widget that wraps a month calendar, a month header and a footer, and relays
 * their events to one Listener. On construction it inflates the layout, sets up the calendar
 * range, weekday header, day binder and month-scroll handling, shows the loading indicator and
 * then applies styled XML attributes. The host later passes events to setData, which stores them
 * in the day binder's date map and redraws changed dates. It also calls postEventToView, which
 * moves the highlighted date and shows the event in the footer. Scrolling to another month clears
 * the footer and reports the new month so the host can load its events.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.calendar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.kizitonwose.calendarview.utils.next
import com.kizitonwose.calendarview.utils.previous
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.WeekFields
import java.util.Locale
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.StyleableIds
import pl.lanvovio.dietandtraining.binding.CalendarProfileBinding
import pl.lanvovio.dietandtraining.domain.calendar.model.CalendarEvent
import pl.lanvovio.dietandtraining.extensions.setInvisible
import pl.lanvovio.dietandtraining.extensions.showView
import pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.calendar.days.CalendarDayBinder
import pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.calendar.days.DayViewContainer
import pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.calendar.footer.CalendarFooterView
import pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.calendar.weekday.WeekDayBinder

@SuppressLint("ResourceType")
class CalendarView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr), CalendarFooterView.Listener {

  /**
   * Inflated on first access and attached to this view. That first access happens in setupCalendar
   * during init, so every later use sees the same binding.
   */
  private val binding by lazy {
    val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    DataBindingUtil.inflate<CalendarProfileBinding>(layoutInflater, R.layout.view_calendar, this, true)
  }

  private var listener: Companion.Listener? = null

  /**
   * Null when the calendar's day binder is not a CalendarDayBinder. The event map and the
   * highlighted date live in that binder.
   */
  private val calendarDayBinder get() = binding.profileCalendar.dayBinder as? CalendarDayBinder

  companion object {
    /**
     * Extends the footer listener so that a single host object receives footer actions as well as
     * month changes and day taps.
     */
    interface Listener : CalendarFooterView.Listener {
      fun onMonthChanged(month: Int, year: Int)
      fun onDaySelected(date: LocalDate)
    }
  }

  init {
    orientation = VERTICAL

    // setupCalendar runs first so the calendar is configured before loading is shown. The loading
    // indicator stays visible until setData is called.
    setupCalendar()
    showLoading()

    // Attributes are read only when the view is built from XML. With a null attribute set, the
    // header keeps its layout styling and the arrow buttons get no click handlers.
    attributeSet?.let {
      context.obtainStyledAttributes(it, R.styleable.CalendarView, 0, 0).apply {
        // Styleable indices are read by position, so they must match the order of the attributes
        // in R.styleable.CalendarView.
        val isMindfulnessEnabled = getBoolean(18, false)
        val isProfileTextVisible =
          getBoolean(17, true)
        val cardFlat = getBoolean(11, false)
        val iconPreviousMonth = getResourceId(13, -1)
        val iconNextMonth = getResourceId(12, -1)
        val font = getResourceId(15, -1)
        val fontColor = getResourceId(14, -1)
        val fontSize = getDimension(16, 0f)
        binding.footerView.mindfulnessEnabled = isMindfulnessEnabled
        // -1 is the default when the attribute is absent, so only positive resource ids are
        // applied.
        if (font > 0) {
          binding.monthYearText.typeface = ResourcesCompat.getFont(context, font)
        }
        if (fontColor > 0) {
          binding.monthYearText.setTextColor(context.getResources().getColor(fontColor))
        }
        // getDimension returns pixels, hence COMPLEX_UNIT_PX. The default of 0 leaves the layout's
        // text size unchanged.
        if (fontSize > 0) {
          binding.monthYearText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
        }
        binding.profileText.visibility = if (isProfileTextVisible) View.VISIBLE else View.GONE
        binding.calendarCard.apply {
          if (cardFlat) {
            elevation = 0f
            setBackgroundColor(Color.TRANSPARENT)
          }
        }

        binding.nextMonthImage.apply {
          setImageDrawable(ContextCompat.getDrawable(context, iconNextMonth))
          setOnClickListener { scrollToNextMonth(binding, it) }
        }

        binding.previousMonthImage.apply {
          setImageDrawable(ContextCompat.getDrawable(context, iconPreviousMonth))
          setOnClickListener { scrollToPreviousMonth(binding, it) }
        }

        // Releases the TypedArray after all reads are done.
        recycle()
      }
    }
  }

  // Rotates the week so that it starts on the locale's first day.
  private fun getOrderedDaysOfWeek(): Array<DayOfWeek> {
    val weeks = WeekFields.of(Locale.getDefault())
    val startDay = weeks.firstDayOfWeek

    val daysOfWeek = DayOfWeek.values()
    // For a locale whose week starts on Sunday (ordinal 6), this joins [SUNDAY] with
    // [MONDAY..SATURDAY], which puts SUNDAY first.
    return if (startDay != DayOfWeek.MONDAY) {
      daysOfWeek.sliceArray((startDay.ordinal..daysOfWeek.lastIndex)) +
        daysOfWeek.sliceArray((0 until startDay.ordinal))
    } else {
      daysOfWeek
    }
  }

  private fun hideLoading() {
    binding.pbCalendarLoading.setInvisible()
  }

  fun showLoading() {
    binding.pbCalendarLoading.showView()
  }

  private fun scrollToPreviousMonth(binding: CalendarProfileBinding, view: View) {
    // Steps relative to the first visible month. If no month is visible yet, nothing scrolls.
    binding.profileCalendar.findFirstVisibleMonth()?.let {
      binding.profileCalendar.smoothScrollToMonth(it.yearMonth.previous)
    }
  }

  private fun scrollToNextMonth(binding: CalendarProfileBinding, view: View) {
    binding.profileCalendar.findFirstVisibleMonth()?.let {
      binding.profileCalendar.smoothScrollToMonth(it.yearMonth.next)
    }
  }

  private fun updateEvent(event: CalendarEvent, oldSelection: LocalDate) {
    // The binder's today field holds the highlighted date. Both the previous and the new date are
    // redrawn so the old highlight clears and the new one appears.
    calendarDayBinder?.today = event.localDate
    binding.profileCalendar.notifyDateChanged(oldSelection)
    binding.profileCalendar.notifyDateChanged(event.localDate)
    showFooterEvent(event)
  }

  private fun refreshEvent(event: CalendarEvent) {
    // Without a binder or a prior selection, today's date is redrawn as the old selection.
    val selectedDate = calendarDayBinder?.today ?: LocalDate.now()
    updateEvent(event, selectedDate)
  }

  private fun setupCalendar() {
    val daysOfWeek = getOrderedDaysOfWeek()
    val currentMonth = YearMonth.now()

    binding.profileCalendar.apply {
      // Allows 21 months: ten before and ten after the current one. The first weekday passed here
      // matches the header order that WeekDayBinder receives.
      setup(currentMonth.minusMonths(10), currentMonth.plusMonths(10), daysOfWeek.first())
      scrollToMonth(currentMonth)
    }

    setupDayBinder()
    setupMonthScrollListener()

    binding.profileCalendar.monthHeaderBinder = WeekDayBinder(resources, daysOfWeek)
  }

  private fun setupDayBinder() {
    // Day taps are only reported to the listener. The highlighted date changes later, through
    // postEventToView.
    binding.profileCalendar.dayBinder = CalendarDayBinder(object : DayViewContainer.Companion.OnDayClickListener {
      override fun onDayClick(date: LocalDate) {
        listener?.onDaySelected(date)
      }
    })
  }

  private fun setupMonthScrollListener() {
    binding.profileCalendar.monthScrollListener = { month ->
      val monthName = resources.getStringArray(R.array.month_names)[month.month - 1]
      val currentYear = LocalDate.now().year

      val monthYearText = when (month.year) {
        // The year is appended only for months outside the current year, so March of this year
        // shows just the month name.
        currentYear -> monthName.replaceFirstChar { it.titlecase(Locale.ROOT) }
        else -> "${monthName.replaceFirstChar { it.titlecase(Locale.ROOT) }} ${month.year}"
      }
      binding.monthYearText.text = monthYearText
      binding.footerView.setEvent(null)
      listener?.onMonthChanged(month.month, month.year)
    }
  }

  private fun showFooterEvent(event: CalendarEvent) {
    binding.footerView.setEvent(event)
  }

  /**
   * Footer callbacks are forwarded to the registered listener and ignored when none is set.
   */
  override fun onMindfulnessClick() {
    listener?.onMindfulnessClick()
  }

  override fun onWorkoutPlanClick() {
    listener?.onWorkoutPlanClick()
  }

  override fun onUnlockClick() {
    listener?.onUnlockClick()
  }

  override fun onDateSelected(date: LocalDate) {
    listener?.onDateSelected(date)
  }

  fun postEventToView(event: CalendarEvent) {
    // Posting defers the refresh to a later pass of the UI thread's queue, after work already
    // queued for the calendar view.
    binding.profileCalendar.post { refreshEvent(event) }
  }

  fun setData(eventList: List<CalendarEvent>) {
    // An empty list only hides the loading indicator.
    hideLoading()
    val dateMap = calendarDayBinder?.events
    for (event in eventList) {
      // An event replaces the stored one for its date only when they differ by equals, and only
      // those dates are redrawn. With duplicate dates the last event wins, and dates missing from
      // the list keep their old events.
      if (dateMap?.get(event.localDate) != event) {
        dateMap?.put(event.localDate, event)
        binding.profileCalendar.notifyDateChanged(event.localDate)
      }
    }
  }

  fun setListener(listener: Companion.Listener?) {
    this.listener = listener
    // The footer gets the same listener directly, so its callbacks reach the host without passing
    // through this view's overrides.
    binding.footerView.listener = listener
  }
}
