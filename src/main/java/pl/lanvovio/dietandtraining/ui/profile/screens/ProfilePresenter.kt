/*
 * Drives the profile screen: it shows weight progress, a daily hydration counter and a month
 * calendar of events, and it logs analytics for each user action. Profile data arrives through
 * onProfileDataLoaded and is stored in the base presenter, and the weight, hydration and progress
 * helpers read it from there. Calendar months are fetched through HealthDataUseCases and cached by
 * first-of-month in eventsByMonth. A cached month is replayed through the same success handler as
 * a fresh fetch, so selection and display follow a single path. Resuming the screen clears that
 * cache and reloads the month of selectedDate.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens

import java.time.LocalDate
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.core.PreferencesStore
import pl.lanvovio.dietandtraining.core.model.Url
import pl.lanvovio.dietandtraining.domain.calendar.model.CalendarEvent
import pl.lanvovio.dietandtraining.health.HealthDataUseCases
import pl.lanvovio.dietandtraining.health.model.ProfileData
import pl.lanvovio.dietandtraining.domain.hydration.model.HydrationUnit
import pl.lanvovio.dietandtraining.net.HostManager
import pl.lanvovio.dietandtraining.net.WebRoutes
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.services.fit.FitSynchronizer
import pl.lanvovio.dietandtraining.services.remoteconfig.RemoteConfigProvider
import pl.lanvovio.dietandtraining.ui.charts.ChartTrend
import pl.lanvovio.dietandtraining.ui.onboarding.Purpose
import pl.lanvovio.dietandtraining.ui.onboarding.goalToCode
import pl.lanvovio.dietandtraining.ui.profile.screens.analytics.AddWaterTap
import pl.lanvovio.dietandtraining.ui.profile.screens.analytics.BaseProfilePresenter
import pl.lanvovio.dietandtraining.ui.profile.screens.analytics.GenericUserAction
import pl.lanvovio.dietandtraining.ui.profile.screens.analytics.HydrationScreen
import pl.lanvovio.dietandtraining.ui.profile.screens.analytics.HydrationWaterTap
import pl.lanvovio.dietandtraining.ui.profile.screens.analytics.MeasurementTapEvent
import pl.lanvovio.dietandtraining.ui.profile.screens.analytics.MeasurementsScreen
import pl.lanvovio.dietandtraining.ui.profile.screens.analytics.NewMeasurementTap
import pl.lanvovio.dietandtraining.ui.profile.screens.analytics.WorkoutDetailsTap
import timber.log.Timber
import javax.inject.Inject

class ProfilePresenter @Inject constructor(
    profileInteractor: HealthDataUseCases,
    fitSynchronizer: FitSynchronizer,
    analyticManager: AnalyticsTracker,
    preferences: PreferencesStore,
    hostManager: HostManager,
    remoteConfigProvider: RemoteConfigProvider,
) : BaseProfilePresenter<ProfileScreenView>(
    profileInteractor,
    fitSynchronizer,
    analyticManager,
    preferences,
    hostManager,
    remoteConfigProvider
) {

    /**
     * Cache of fetched events, keyed by the first day of each month. Lookups must normalise any
     * date with withDayOfMonth(1) before reading or writing.
     */
    private val eventsByMonth = LinkedHashMap<LocalDate, List<CalendarEvent>>()

    /**
     * Running hydration total in the profile's hydration unit. It is seeded from the profile and
     * grown by addHydration.
     */
    private var hydrationAmount = 0
    /**
     * Date of the currently selected calendar event. It also supplies the day kept when the user
     * switches months.
     */
    private var selectedDate = LocalDate.now()

    /**
     * Job that replays a cached month. Each success handler cancels it first.
     */
    private var calendarJob: Job? = null

    fun onCalendarShown() {
        view?.showProgress2()
    }

    fun onCalendarDateClicked(date: LocalDate) {
        view?.run {
            showDate(date)
            getAnalyticManager().logEvent(baseActivity, WorkoutDetailsTap, WorkoutDetailsTap.createBundle())
        }
    }

    fun onInfoClicked() {
        view?.run {
            getAnalyticManager().logEvent(baseActivity, GenericUserAction)
            showEmptyState()
        }
    }

    fun onRetryClicked() {
        view?.hideProgress2()
    }

    fun showWeightDialog() {
        getProfileData()?.let {
            if (it.hasKnownUnit()) {
                logEvent(MeasurementTapEvent, MeasurementTapEvent.createBundle())
                view?.showAction(it.unit)
            }
        }
    }

    /**
     * Keeps the selected day of month, clamped to the new month's length. For example, with Jan 31
     * selected, switching to February 2023 (28 days) loads day 28.
     */
    fun onMonthChanged(month: Int, year: Int) {
        val monthDate = LocalDate.of(year, month, 1)
        val monthLength = monthDate.month.length(monthDate.isLeapYear)
        val day = if (monthLength >= selectedDate.dayOfMonth) selectedDate.dayOfMonth else monthLength
        loadCalendarEventsForMonth(day, month, year)
    }

    fun onDateSelected(date: LocalDate) {
        findEventForDate(date)?.let {
            selectDate(it)
        }
    }

    fun addLargeHydration() {
        // Adds 32 when the profile's unit is OZ, or 1000 for any other unit or when there is no
        // profile data.
        addHydration(if (getProfileData()?.hydrationUnit == HydrationUnit.OZ) 32 else 1000)
    }

    fun addSmallHydration() {
        addHydration(if (getProfileData()?.hydrationUnit == HydrationUnit.OZ) 8 else 250)
    }

    fun openHydrationScreen() {
        logEvent(AddWaterTap, AddWaterTap.createBundle())
        logEvent(HydrationScreen)
        view?.openUrl(getHostManager().frontUrlFor(WebRoutes.hydrationRoute()), R.string.tv_hydration_title)
    }

    fun openMeasurementsScreen() {
        logEvent(MeasurementsScreen)
        view?.openUrl(getHostManager().frontUrlFor(WebRoutes.measurementsRoute()), R.string.tv_measurements_title)
    }

    /**
     * The subscription is registered through addDisposable. An error caches nothing, so visiting
     * the same month again refetches it.
     */
    private fun loadCalendarEvents(date: LocalDate, month: Int, year: Int) {
        view?.showError()
        getProfileInteractor().fetchCalendarEvents(month, year)
            .subscribe(
                { handleCalendarEventsDataSuccess(date, it) },
                { handleCalendarEventsDataError(it) }
            )
            .let(::addDisposable)
    }

    /**
     * Serves a month from the cache when present; otherwise it fetches that month from the
     * interactor.
     */
    private fun loadCalendarEventsForMonth(day: Int, month: Int, year: Int) {
        val desiredDate = LocalDate.of(year, month, day)
        if (eventsByMonth.containsKey(desiredDate.withDayOfMonth(1))) {
            // Month already cached: show it on the main thread without fetching again
            calendarJob = CoroutineScope(Dispatchers.IO).launch {
                withContext(Dispatchers.Main) {
                    eventsByMonth[desiredDate.withDayOfMonth(1)]?.run {
                        handleCalendarEventsDataSuccess(desiredDate, this)
                    }
                }
            }
        } else {
            loadCalendarEvents(desiredDate, month, year)
        }
    }

    /**
     * Amounts that would take the running total to 99000 or more are dropped silently. For
     * example, 98500 + 1000 = 99500, so nothing is saved, logged or redrawn.
     */
    private fun addHydration(amount: Int) {
        if (hydrationAmount + amount < 99000) {
            hydrationAmount += amount
            sendHydration(amount)
            logEvent(HydrationWaterTap, HydrationWaterTap.createBundle().also { it.putInt("amount", amount) })
            updateHydrationView(amount)
        }
    }

    private fun handleCalendarEventsDataError(throwable: Throwable) {
        Timber.e(throwable)
        view?.run {
            showEntries(emptyList())
            showErrorMessageRes(R.string.error_downloading_profile_data)
        }
    }

    /**
     * The list is cached under its month before selection, because findEventForDate reads from
     * that cache.
     */
    private fun handleCalendarEventsDataSuccess(desiredDate: LocalDate, events: List<CalendarEvent>) {
        calendarJob?.cancel()
        view?.showEntries(events)
        val firstOfMonth = desiredDate.withDayOfMonth(1)
        eventsByMonth[firstOfMonth] = events
        findEventForDate(desiredDate)?.let {
            selectDate(it)
        }
    }

    /**
     * setProfileData must run first, because the summary and hydration helpers below read the
     * stored profile through getProfileData.
     */
    override fun onProfileDataLoaded(data: ProfileData) {
        setProfileData(data)
        getPreferences().putString("pref_user_email", data.email)
        showHeaderData(data)
        showDataSummary(data)
        showProfileData(data)
    }

    private fun showProfileData(data: ProfileData) {
        view?.onEntrySelected(data.currentHydration, data.goalHydration, data.hydrationUnit)
        hydrationAmount = data.currentHydration
        // Passing the whole total as the added amount makes the "before" fraction zero, so the
        // view starts from an empty bar.
        updateHydrationView(hydrationAmount)
    }

    private fun showDataSummary(data: ProfileData) {
        // Both a positive start weight and a known unit are needed; otherwise showEmpty is called.
        // Progress is recomputed in either case.
        if (data.startWeight > 0 && data.hasKnownUnit()) {
            view?.showDetails(
                data.startWeight.toString(),
                data.currentWeight.toString(),
                data.goalWeight.toString(),
                data.unit.name.lowercase(Locale.ROOT)
            )
        } else {
            view?.showEmpty()
        }
        updateProgressPercent()
    }

    /**
     * Computes integer percent progress from start toward goal. Example: start 90, goal 70,
     * current 80 gives maxDiff 20 and diff 10, so 10 * 100 / 20 = 50. A zero result, or equal
     * start and goal weights, becomes 1.
     */
    private fun updateProgressPercent() {
        val data = getProfileData() ?: return
        if (data.goal == Purpose.Goal2.WEIGHT_MAINTAINING) {
            // The maintaining goal has no distance to cover, so a null is sent instead of a
            // percentage.
            view?.showMessageRes(null)
            return
        }
        val maxDiff = abs(data.startWeight - data.goalWeight)
        var diff = 0
        // Progress is measured from the start weight only when hasMovedTowardGoal is true; otherwise
        // diff stays 0 and the floor below applies.
        if (data.hasMovedTowardGoal()) {
            diff = abs(data.startWeight - data.currentWeight)
        }
        var progress = 0
        if (maxDiff > 0) {
            progress = diff * 100 / maxDiff
        }
        if (progress <= 0) {
            progress = 1
        }
        view?.showMessageRes(progress)
    }

    /**
     * Reports the fractions of the goal before and after the last addition. For example, with goal
     * 2000, total 750 and amount 250, it reports 0.25 and 0.375.
     */
    private fun updateHydrationView(amount: Int) {
        val data = getProfileData() ?: return
        val currentPer = (hydrationAmount - amount).toFloat() / data.goalHydration
        val newPer = hydrationAmount.toFloat() / data.goalHydration
        view?.onProgressChanged(hydrationAmount, currentPer, newPer)
    }

    override fun onLoadStarted() {
        openHydrationScreen()
    }

    override fun onLoadFinished() {
        openMeasurementsScreen()
    }

    /**
     * Logs the old weight before it is overwritten, so previous_weight and current_weight differ
     * in the event bundle. It then updates the profile in place, saves the value and recomputes
     * progress.
     */
    override fun onPageChanged(measurement: Int) {
        val data = getProfileData() ?: return
        val changeWeight = ChartTrend.fromGoal(data.currentWeight, measurement, data.goal)
        logEvent(
            NewMeasurementTap,
            NewMeasurementTap.createBundle().also {
                it.putInt("previous_weight", data.currentWeight)
                it.putInt("current_weight", measurement)
                it.putInt("selected_goal", data.goal.goalToCode())
                it.putInt("change_weight", changeWeight.id)
            }
        )
        view?.showTitle(measurement.toString())
        data.currentWeight = measurement
        getProfileInteractor().saveMeasurement(measurement, data.unit.name.lowercase(Locale.ROOT))
            .subscribe({}, { Timber.e(it) })
            .let(::addDisposable)
        updateProgressPercent()
    }

    override fun onScreenResumed() {
        super.onScreenResumed()
        // Clearing the cache forces the month of selectedDate to be fetched again rather than
        // replayed.
        reloadCurrentMonth()
        // The cache was just cleared, so this finds an event only if the month has already been
        // stored by the time it runs.
        selectToday()
    }

    private fun reloadCurrentMonth() {
        eventsByMonth.clear()
        loadCalendarEventsForMonth(selectedDate.dayOfMonth, selectedDate.month.value, selectedDate.year)
    }

    private fun selectToday() {
        findEventForDate(selectedDate)?.let {
            selectDate(it)
        }
    }

    /**
     * Returns the first event of that exact date. It returns null when the date's month isn't
     * cached or holds no event on that day.
     */
    private fun findEventForDate(date: LocalDate): CalendarEvent? {
        return eventsByMonth[date.withDayOfMonth(1)]?.firstOrNull { it.localDate == date }
    }

    /**
     * The previous date goes to the view along with the new event, so both the old and the new
     * selection can be updated.
     */
    private fun selectDate(event: CalendarEvent) {
        val prevDate = selectedDate
        selectedDate = event.localDate
        view?.showEntryOnDate(event, prevDate)
    }

    /**
     * Nothing is saved when there is no profile data, because the unit comes from the profile.
     * Errors are only logged.
     */
    private fun sendHydration(amount: Int) {
        val data = getProfileData() ?: return
        getProfileInteractor().saveHydration(amount, data.hydrationUnit)
            .subscribe({}, { Timber.e(it) })
            .let(::addDisposable)
    }
}
