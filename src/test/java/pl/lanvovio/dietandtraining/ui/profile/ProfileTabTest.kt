/*
 * Drives the profile tab in ProfileHost, and for the calendar inside the main screen through
 * Workouts, against a BackendServer that is started and signed into before each test and stopped
 * after it. Each test opens the tab with openProfile, acts on views found by id, then runs the
 * main looper with idle or polls with until so background work and posted updates land before
 * asserting. Some steps reach past the UI, calling a presenter's refresh, a service's work method
 * or the Fit test hooks, to stand in for what the system or a pager would trigger.
 */
package pl.lanvovio.dietandtraining.ui.profile

import android.app.job.JobScheduler
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import backend.BackendServer
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.robinhood.ticker.TickerView
import feature.fit.GoogleFitPermissions
import io.reactivex.plugins.RxJavaPlugins
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.TestApp
import pl.lanvovio.dietandtraining.TestApp.await
import pl.lanvovio.dietandtraining.binding.ActionRowBinding
import pl.lanvovio.dietandtraining.binding.BaseScreenBinding
import pl.lanvovio.dietandtraining.binding.StatsBinding
import pl.lanvovio.dietandtraining.data.offline.OfflineSynchronisationService
import pl.lanvovio.dietandtraining.net.OxyRoutes
import pl.lanvovio.dietandtraining.ui.measurement.AddMeasurementDialogFragment
import pl.lanvovio.dietandtraining.ui.onboarding.Measurement
import pl.lanvovio.dietandtraining.ui.onboarding.Measurements
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingSteps
import pl.lanvovio.dietandtraining.ui.onboarding.Purpose
import pl.lanvovio.dietandtraining.ui.planview.BaseWorkoutFragment
import pl.lanvovio.dietandtraining.ui.profile.screens.ProfileFragment
import pl.lanvovio.dietandtraining.ui.profile.screens.subsettings.view.SubSettingsFragment
import pl.lanvovio.dietandtraining.ui.settings.ArticleFragment
import pl.lanvovio.dietandtraining.ui.sync.SynchronizationActivity
import pl.lanvovio.dietandtraining.ui.webview.WebViewFragment
import pl.lanvovio.dietandtraining.ui.workouts.Workouts

/** The profile tab, hosted as the main screen hosts it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {
    private lateinit var backend: BackendServer

    /**
     * The backend is started before signIn, so every test begins with a session.
     */
    @Before fun start() { backend = TestApp.startBackend(); TestApp.signIn() }
    @After fun stop() { backend.stop() }

    /**
     * Twenty rounds of 100 ms main-looper time, each followed by a 10 ms real sleep that gives
     * background threads time to post results: about 2 s of looper time and 200 ms of wall time.
     */
    private fun idle() = repeat(20) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(10) }

    /**
     * Polls up to 500 times, idling the looper and sleeping 10 ms between checks (about 5 s of
     * wall time), and fails with an AssertionError if the condition never holds.
     */
    private fun until(condition: () -> Boolean) {
        repeat(500) { if (condition()) return; ShadowLooper.idleMainLooper(); Thread.sleep(10) }
        throw AssertionError("timed out")
    }

    /**
     * setup drives the activity through create, start and resume. After idling, the wrapper must
     * hold exactly one ProfileFragment, or single() throws.
     */
    private fun openProfile(): Pair<ActivityController<ProfileHost>, ProfileFragment> {
        val host = Robolectric.buildActivity(ProfileHost::class.java).setup()
        idle()
        return host to host.get().wrapper.childFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
    }

    @Test
    fun theHostOpensTheDashboardAndBothPortionButtonsRaiseTheDayTotal() {
        val (_, profile) = openProfile()
        val counter = profile.requireView().findViewById<TickerView>(R.id.tvHydrationCounter)
        val before = counter.text.toInt()
        // The hydration card's binding is recovered from the counter view itself, so its buttons
        // come from the same card.
        val card = DataBindingUtil.findBinding<BaseScreenBinding>(counter)!!
        card.secondaryButton.performClick() // small portion
        card.primaryButton.performClick() // large portion
        idle()
        // Refreshing makes the presenter load the day again, so the counter shows what was stored
        // rather than only what was clicked.
        profile.presenter.onRefresh()
        idle()
        // The small portion adds 250 and the large one 1000. Starting from 500, for example, the
        // counter must read 1750.
        assertEquals(before + 250 + 1000, counter.text.toInt())
    }

    @Test
    fun aWeightInRangeIsSavedAndShownAfterAReloadWhileOneOutOfRangeIsRefused() {
        // Onboarding answers (start 80 kg, goal 70 kg) sent by the app's own submitter.
        (OnboardingSteps.steps[2] as Measurements).currentWeight = Measurement.Weight(80)
        (OnboardingSteps.steps[4] as Purpose).apply { goal = Purpose.Goal2.WEIGHT_REDUCTION; targetWeight = Measurement.Weight(70) }
        // Weight 80 sits at step 2 and the goal of 70 at step 4 of OnboardingSteps. Both are sent
        // by the app's own submitter.
        BaseApplication.appComponent.onboardingSubmitter().submitStored()
        // The answer is cleared once the submission is done, so polling for null is how the test
        // waits for it.
        until { (OnboardingSteps.steps[2] as Measurements).currentWeight == null } // cleared once sent

        val (host, profile) = openProfile()
        // The start weight sent at onboarding shows as the current weight.
        assertEquals("80", profile.requireView().findViewById<TextView>(R.id.tvWeightNow).text.toString())
        profile.requireView().findViewById<View>(R.id.btnAddMeasurement).performClick()
        idle()
        val dialog = host.get().wrapper.childFragmentManager
            .findFragmentByTag(AddMeasurementDialogFragment::class.java.name) as AddMeasurementDialogFragment
        val input = dialog.requireView().findViewById<EditText>(R.id.et_weight)
        val error = dialog.requireView().findViewById<TextView>(R.id.tv_input_error)
        assertEquals("kg", dialog.requireView().findViewById<TextView>(R.id.tv_weight_unit).text.toString())
        assertEquals(View.GONE, error.visibility)
        // 201 is out of range: the error becomes visible with text, and the dialog is not
        // dismissed.
        input.setText("201")
        dialog.requireView().findViewById<View>(R.id.btn_add_measurement).performClick()
        assertEquals(View.VISIBLE, error.visibility)
        assertTrue(error.text.isNotBlank())
        input.setText("75")
        dialog.requireView().findViewById<View>(R.id.btn_add_measurement).performClick()
        idle()
        // A value in range closes the dialog, so its tag no longer resolves.
        assertNull(host.get().wrapper.childFragmentManager.findFragmentByTag(AddMeasurementDialogFragment::class.java.name))

        // A new host loads the profile from scratch, so the 75 shown must come from the saved
        // measurement.
        val (_, reloaded) = openProfile()
        assertEquals("75", reloaded.requireView().findViewById<TextView>(R.id.tvWeightNow).text.toString())
    }

    @Test
    fun aPortionAddedOfflineIsQueuedAndReachesTheBackendWhenTheNetworkReturns() {
        val (_, profile) = openProfile()
        val counter = profile.requireView().findViewById<TickerView>(R.id.tvHydrationCounter)
        val before = counter.text.toInt()
        val context = RuntimeEnvironment.getApplication()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetwork!!
        // The original network and its info are kept so that the connection can be restored later.
        val networkInfo = connectivity.activeNetworkInfo
        val preferences = BaseApplication.appComponent.preferences()
        val uncaught = mutableListOf<Throwable>()
        // Errors that RxJava would otherwise rethrow are collected here, so the test can assert
        // that none occurred. The handler is reset in finally.
        RxJavaPlugins.setErrorHandler { uncaught += it }
        try {
            // Both the device and the backend go offline: there is no active network, and the
            // backend is unreachable.
            shadowOf(connectivity).setActiveNetworkInfo(null)
            backend.setReachable(false)
            profile.onDecrement() // small portion
            // The queue key appearing in preferences shows that the failed save was queued.
            until { preferences.hasKey("pref_offline_mutations_queue") }
            idle()
            assertEquals(listOf<Throwable>(), uncaught) // the failed save must not crash the app

            shadowOf(connectivity).setActiveNetworkInfo(networkInfo) // the network returns (the backend still unreachable)
            // Registered callbacks are told the network is available, which must leave a pending
            // job with id 1000.
            shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
            assertNotNull(context.getSystemService(JobScheduler::class.java).getPendingJob(1000))
            // The system runs the scheduled work: a replay that fails stays queued, the next one goes through.
            val service = Robolectric.buildService(OfflineSynchronisationService::class.java).create().get()
            // onHandleWork is called by reflection with an empty intent, as the scheduled work
            // would run it. Each call idles afterwards.
            fun sync() = OfflineSynchronisationService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
                .apply { isAccessible = true }.invoke(service, Intent()).also { idle() }
            sync()
            // The backend is still unreachable, so the replay fails and the queue stays.
            assertTrue(preferences.hasKey("pref_offline_mutations_queue"))
            assertEquals(listOf<Throwable>(), uncaught)
            backend.setReachable(true)
            sync()
            // Once the backend is reachable, the replay empties the queue and the key is removed.
            assertFalse(preferences.hasKey("pref_offline_mutations_queue"))
            profile.presenter.onRefresh()
            idle()
            // Only the small portion reached the backend, so a counter at 500 becomes 750.
            assertEquals(before + 250, counter.text.toInt())
        } finally {
            RxJavaPlugins.setErrorHandler(null)
        }
    }

    @Test
    fun theCalendarMarksTrainingDaysAndAPickedDayOpensTheTrainingsTabOnIt() {
        Workouts.buyTrainingsWithProgram(backend)
        val today = LocalDate.now()
        val tomorrow = today.plusDays(1)
        // The main screen opened on tomorrow, as the download's notification does.
        val main = Workouts.openDay(tomorrow.toString()).also { assertEquals("$tomorrow", it.requireArguments().getString(BaseWorkoutFragment.EXTRA_DATE)) }.requireActivity()
        val profile = Workouts.fragment<ProfileFragment>(main)
        val cells = Workouts.views<TextView>(profile.requireView())
            .filter { it.id == R.id.tvDayText && it.visibility == View.VISIBLE }.take(today.lengthOfMonth())
        // The cell's parent is the clickable day view.
        val todayCell = cells[today.dayOfMonth - 1].parent as View
        // Today is the selected day: its planned training colours the cell; other training days get a dot.
        assertEquals(R.drawable.calendar_event_bg_planned, shadowOf(cells[today.dayOfMonth - 1].background).createdFromResId)
        // Dotted cells are mapped back to dates in this month through their day number.
        val dotted = cells.filter { (it.parent as View).findViewById<View>(R.id.vDot).visibility == View.VISIBLE }
            .map { today.withDayOfMonth(it.text.toString().toInt()) }
        // Each dot must be after today and fall on today's or tomorrow's weekday.
        assertTrue(dotted.all { it.isAfter(today) && it.dayOfWeek in setOf(today.dayOfWeek, tomorrow.dayOfWeek) })
        // Tomorrow can be dotted only inside this month. On the 31st, tomorrow is the 1st of the
        // next month, which is not among the cells, so it must be absent.
        assertEquals(tomorrow.month == today.month, tomorrow in dotted)
        todayCell.performClick()
        idle()
        // Tapping today must reroute the trainings fragment to today's date.
        assertEquals("$today", Workouts.fragment<BaseWorkoutFragment>(main).requireArguments().getString(BaseWorkoutFragment.EXTRA_DATE))
    }

    @Test
    fun theSyncScreenConnectsFitAndTheChartShowsTodaysStepsFromIt() {
        val context = RuntimeEnvironment.getApplication()
        val account = GoogleSignInAccount(null)
        // The account is registered through GoogleSignIn.Testing and reset in finally so that it
        // does not carry into later tests.
        GoogleSignIn.Testing.setSignedIn(account)
        try {
            // Today's steps and the step goal as the phone's Fit holds them.
            Fitness.Testing.setGoal(DataType.TYPE_STEP_COUNT_DELTA, 10000.0)
            val steps = DataSet.create(DataSource.Builder().setDataType(DataType.TYPE_STEP_COUNT_DELTA).setType(DataSource.TYPE_RAW).build())
            // Noon today in the device's zone, in epoch milliseconds. The one-minute point holding
            // 4321 steps therefore falls within today.
            val noon = LocalDate.now().atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            steps.add(steps.createDataPoint().setTimeInterval(noon, noon + 60_000, TimeUnit.MILLISECONDS).apply { getValue(Field.FIELD_STEPS).setInt(4321) })
            Fitness.getHistoryClient(context, account).insertData(steps)

            val (host, profile) = openProfile()
            val stats = DataBindingUtil.findBinding<StatsBinding>(profile.requireView().findViewById(R.id.pi_steps))!!
            assertFalse(stats.switchView.isChecked)
            // On the first connect, the tap starts SynchronizationActivity for a result instead of
            // turning the switch on.
            stats.switchView.performClick() // first connect: the sync screen opens
            val request = shadowOf(host.get()).nextStartedActivityForResult
            assertEquals(SynchronizationActivity::class.java.name, request.intent.component!!.className)
            // The user has granted the Fit permissions the app asks for: connect closes the screen with OK.
            val options = GoogleFitPermissions::class.java.getDeclaredField("fitnessOptions").apply { isAccessible = true }
            GoogleSignIn.Testing.grantPermissions(account, options.get(GoogleFitPermissions()) as FitnessOptions)
            val sync = Robolectric.buildActivity(SynchronizationActivity::class.java, request.intent).setup().get()
            DataBindingUtil.findBinding<ActionRowBinding>(sync.findViewById(R.id.tvTitle))!!.actionButton.performClick()
            assertTrue(sync.isFinishing)
            // The sync screen's result code is delivered to the host by hand. Pausing and resuming
            // then runs the tab's resume path.
            shadowOf(host.get()).receiveResult(request.intent, shadowOf(sync).resultCode, null)
            host.pause().resume()
            idle()
            assertTrue(stats.switchView.isChecked)
            assertEquals(View.VISIBLE, stats.clFitData.visibility)
            // The bar's maximum comes from the 10000 goal and its progress from the 4321 steps
            // inserted.
            assertEquals(10000, stats.piSteps.max)
            assertEquals(4321, stats.piSteps.progress)
        } finally {
            GoogleSignIn.Testing.reset()
            Fitness.Testing.reset()
        }
    }

    /** Clicks the row of the shown list whose text is the string. */
    private fun clickRow(root: View, text: Int) {
        // Finds the first text view showing the string. The row is its nearest ancestor, or the
        // view itself, that has a click listener.
        var row: View = Workouts.views<TextView>(root).first { it.text == root.context.getString(text) }
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        idle()
    }

    @Test
    fun theMenuOpensTheRegulationsSubScreenAndTheArticlesWebPage() {
        val (host, profile) = openProfile()
        val wrapper = host.get().wrapper
        // Runs the menu_more action as tapping the toolbar item would.
        Workouts.views<Toolbar>(profile.requireView()).first().menu.performIdentifierAction(R.id.menu_more, 0)
        idle()
        val menu = wrapper.childFragmentManager.fragments.filterIsInstance<ArticleFragment>().single()
        clickRow(menu.requireView(), R.string.tv_settings_item_regulations)
        val rules = wrapper.childFragmentManager.fragments.filterIsInstance<SubSettingsFragment>().single()
        assertTrue(Workouts.texts(rules.requireView()).contains(host.get().getString(R.string.tv_regulations_item_privacy_policy)))
        // Pops the regulations screen so the menu's rows can be clicked again.
        wrapper.childFragmentManager.popBackStackImmediate()
        clickRow(menu.requireView(), R.string.tv_settings_item_365)
        val page = wrapper.childFragmentManager.fragments.filterIsInstance<WebViewFragment>().single()
        val web = Workouts.views<WebView>(page.requireView()).single()
        // The 365 row loads the front URL joined with OxyRoutes' path.
        assertEquals(backend.frontUrl() + OxyRoutes.oxy365Path(), shadowOf(web).lastLoadedUrl)
    }
}
