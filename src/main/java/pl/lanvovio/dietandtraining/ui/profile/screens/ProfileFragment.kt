/*
 * A fragment for the profile screen that connects an injected presenter with the sub-views inside
 * syncBinding. Presenter-driven display calls are routed into the measurements, hydration or
 * calendar sub-views. Each of those calls first checks syncBinding and the target sub-view for
 * null and otherwise does nothing. User events from the sub-views are forwarded either to the
 * presenter or to the host listener. onCreate injects dependencies, onResume schedules the
 * hydration wave animation after a delay, and onPause stops that animation.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens

import android.os.Bundle
import android.os.Handler
import javax.inject.Inject
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.domain.calendar.model.CalendarEvent
import pl.lanvovio.dietandtraining.domain.hydration.model.HydrationUnit
import pl.lanvovio.dietandtraining.health.model.WeightUnit
import pl.lanvovio.dietandtraining.ui.MeasurementsView
import pl.lanvovio.dietandtraining.ui.SyncView
import pl.lanvovio.dietandtraining.ui.components.hydration.HydrationLayout
import pl.lanvovio.dietandtraining.ui.measurement.AddMeasurementDialogFragment
import pl.lanvovio.dietandtraining.ui.profile.screens.analytics.BaseProfileFragment
import pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.calendar.CalendarView
import pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.community.CommunityView
import java.time.LocalDate

class ProfileFragment : BaseProfileFragment(), CommunityView.Companion.ClickListener,
    MeasurementsView.Companion.MeasurementsViewListener, HydrationLayout.Events.Listener,
    CalendarView.Companion.Listener, SyncView.Companion.SyncViewListener,
    AddMeasurementDialogFragment.Companion.Listener {

    /**
     * Set by the injection call in onCreate. Because it is lateinit, any access before onCreate
     * throws.
     */
    @Inject
    override lateinit var presenter: ProfilePresenter

    override val layoutResId = R.layout.content_profile

    override val bindingLayoutId = R.layout.fragment_profile

    /**
     * The superclass setup runs first, and then this fragment registers itself as the listener on
     * every sub-view. Community and calendar are optional and are skipped when they are null.
     */
    override fun setupSyncButton() {
        super.setupSyncButton()
        val obj = syncBinding
        if (obj != null) {
            if (obj.community != null) {
                obj.community!!.listener = this
            }
            obj.measurements.setListener(this)
            obj.hydration.setListener(this)
            if (obj.calendar != null) {
                obj.calendar!!.setListener(this)
            }
            obj.sync.setListener(this)
        }
    }

    /**
     * The calendar's progress callbacks are used here to open the profile editor and
     * settings screen, not to show a spinner.
     */
    override fun showProgress2() {
        listener.openProfileEditor()
    }

    override fun hideProgress2() {
        listener.openSettingsScreen()
    }

    /**
     * All weight values arrive as preformatted strings and are passed through to the measurements
     * sub-view unchanged.
     */
    override fun showDetails(
        weightStart: String,
        weightCurrent: String,
        weightGoal: String,
        weightUnit: String
    ) {
        val obj = syncBinding
        if (obj != null && obj.measurements != null) {
            obj.measurements.showWeights(weightStart, weightCurrent, weightGoal, weightUnit)
        }
    }

    override fun showTitle(weightCurrent: String) {
        val obj = syncBinding
        if (obj != null && obj.measurements != null) {
            obj.measurements.setCurrentWeight(weightCurrent)
        }
    }

    /**
     * A null progress is passed to setGoalProgress as is.
     */
    override fun showMessageRes(progress: Int?) {
        val obj = syncBinding
        if (obj != null && obj.measurements != null) {
            obj.measurements.setGoalProgress(progress)
        }
    }

    /**
     * The runnable reads syncBinding again when it fires, so a binding that has disappeared during
     * the delay is skipped. The delay is the platform's long animation time.
     */
    private fun scheduleHydrationAnimation() {
        Handler().postDelayed({
            val obj = syncBinding
            if (obj != null && obj.hydration != null) {
                obj.hydration.startWaveAnimations()
            }
        }, resources.getInteger(android.R.integer.config_longAnimTime).toLong())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens after super.onCreate and before anything in this fragment reads
        // presenter.
        BaseApplication.appComponent.inject(this)
    }

    /**
     * The dialog is tagged with its class name in the parent fragment manager. Its result returns
     * through onMeasurementAdded.
     */
    override fun showAction(unit: WeightUnit) {
        val instance = AddMeasurementDialogFragment.newInstance(unit)
        val fragmentManager = parentFragmentManager
        instance.show(fragmentManager, AddMeasurementDialogFragment::class.java.name)
    }

    override fun showEntries(calendarEvents: List<CalendarEvent>) {
        val obj = syncBinding
        if (obj != null && obj.calendar != null) {
            obj.calendar!!.setData(calendarEvents)
        }
    }

    /**
     * On error the calendar falls back to its loading state rather than showing an error view.
     */
    override fun showError() {
        val obj = syncBinding
        if (obj != null && obj.calendar != null) {
            obj.calendar!!.showLoading()
        }
    }

    /**
     * Only the event is posted to the calendar, and oldSelection is not passed on.
     */
    override fun showEntryOnDate(event: CalendarEvent, oldSelection: LocalDate) {
        val obj = syncBinding
        if (obj != null && obj.calendar != null) {
            obj.calendar!!.postEventToView(event)
        }
    }

    override fun showDate(date: LocalDate) {
        listener.showDatePicker(date)
    }

    /**
     * From here on, each sub-view callback forwards to a single presenter method. For example,
     * onDecrement adds a small hydration portion and onIncrement adds a large one.
     */
    override fun onSyncClick() {
        presenter.onSyncToggleClicked()
    }

    override fun onCommunityClick() {
        presenter.onFacebookClicked()
    }

    override fun onMeasurementAdded(measurement: Int) {
        presenter.onPageChanged(measurement)
    }

    override fun onWeightEdit() {
        presenter.openMeasurementsScreen()
    }

    override fun onDecrement() {
        presenter.addSmallHydration()
    }

    /**
     * Hydration progress is drawn by the hydration view, which receives the new level together
     * with the start and end fractions of the wave animation.
     */
    override fun onProgressChanged(hydrationLevel: Int, from: Float, to: Float) {
        val obj = syncBinding
        if (obj != null && obj.hydration != null) {
            obj.hydration.updateWaveLevel(hydrationLevel, from, to)
        }
    }

    override fun showEmpty() {
        val obj = syncBinding
        if (obj != null && obj.measurements != null) {
            obj.measurements.resetWeights()
        }
    }

    /**
     * An empty state sends the user to the sync settings instead of showing an empty view.
     */
    override fun showEmptyState() {
        listener.openSyncSettings()
    }

    override fun openSubScreen(subScreen: String, itemId: String?) {
        // Keys other than the four listed are ignored; itemId is only passed on for the articles
        // sub-screen.
        when (subScreen) {
            "subscreen_settings" -> {
                presenter.onMoreClicked()
            }
            "subscreen_hydration" -> {
                presenter.openHydrationScreen()
            }
            "subscreen_measurements" -> {
                presenter.openMeasurementsScreen()
            }
            "subscreen_articles" -> {
                presenter.onEmailItemClicked(itemId)
            }
        }
    }

    /**
     * Calendar entry selection refreshes the hydration card with that day's level, target and
     * unit.
     */
    override fun onEntrySelected(hydrationLevel: Int, hydrationTarget: Int, unit: HydrationUnit) {
        val obj = syncBinding
        if (obj != null && obj.hydration != null) {
            obj.hydration.setHydration(hydrationLevel, hydrationTarget, unit)
        }
    }

    override fun onMonthChanged(month: Int, year: Int) {
        presenter.onMonthChanged(month, year)
    }

    override fun onWorkoutPlanClick() {
        presenter.onRetryClicked()
    }

    override fun onIncrement() {
        presenter.addLargeHydration()
    }

    /**
     * Raised when the hydration title is tapped, and it opens the hydration screen.
     */
    override fun onReset() {
        presenter.openHydrationScreen()
    }

    override fun onSave() {
        presenter.showWeightDialog()
    }

    override fun onMindfulnessClick() {
        presenter.onInfoClicked()
    }

    override fun onDateSelected(date: LocalDate) {
        presenter.onDateSelected(date)
    }

    override fun onUnlockClick() {
        presenter.onCalendarShown()
    }

    override fun onDaySelected(date: LocalDate) {
        presenter.onCalendarDateClicked(date)
    }

    override fun onResume() {
        super.onResume()
        scheduleHydrationAnimation()
    }

    /**
     * The animations are stopped before super.onPause, while the binding is still reachable. This
     * pairs with the delayed start in onResume.
     */
    override fun onPause() {
        val obj = syncBinding
        if (obj != null && obj.hydration != null) {
            obj.hydration.stopWaveAnimations()
        }
        super.onPause()
    }

    /**
     * The nested listener interface adds no members to the base profile fragment listener.
     */
    companion object {
        fun newInstance() = ProfileFragment()

        interface ProfileFragmentListener : BaseProfileFragment.Companion.ProfileFragmentListener
    }
}
