/*
 * Hosts a TrainingsWrapperFragment in a plain AppCompatActivity for a signed-in user with no
 * program and walks through the program catalogue: listing and filtering, details and example
 * exercises, paying for access before saving a program's settings, accepting a restriction, and
 * switching from an active program. Helpers read whichever fragment sits in the wrapper's
 * fl_container, force RecyclerView layout so that rows exist as views, and idle the looper between
 * steps. Billing test state is reset after each test, along with stopping the backend.
 */
package pl.lanvovio.dietandtraining.ui.trainings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.android.billingclient.api.BillingClient
import com.appchance.spotifyplayer.auth.SpotifyAuthManager
import com.google.android.flexbox.FlexboxLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.TestApp
import pl.lanvovio.dietandtraining.TestApp.await
import pl.lanvovio.dietandtraining.ui.analytics.TrainingsWrapperFragment
import pl.lanvovio.dietandtraining.ui.announcement.container.AnnouncementActivity
import pl.lanvovio.dietandtraining.ui.pricing.PricingActivity
import pl.lanvovio.dietandtraining.ui.pricing.subscription.PricingFragment
import pl.lanvovio.dietandtraining.ui.program.view.ProgramDetailsFragment
import pl.lanvovio.dietandtraining.ui.programs.ProgramsFragment
import pl.lanvovio.dietandtraining.ui.programs.list.ProgramsAdapter
import pl.lanvovio.dietandtraining.ui.programsettings.ProgramSettingsFragment
import pl.lanvovio.dietandtraining.ui.recipe.di.detail.WorkoutPlanDatesFragment
import pl.lanvovio.dietandtraining.ui.trainings.program.preview.EXTRA_URL
import pl.lanvovio.dietandtraining.ui.trainings.program.preview.VideoPreviewActivity
import pl.lanvovio.dietandtraining.ui.z.programsfilter.results.ProgramsFilterResultsFragment
import pl.lanvovio.dietandtraining.ui.dateselect.DateAdapter
import pl.lanvovio.dietandtraining.ui.workouts.Workouts
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.concurrent.TimeUnit

/** The trainings tab as a signed-in user without a program meets it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TrainingsTabTest {
    private lateinit var backend: BackendServer
    private lateinit var controller: ActivityController<AppCompatActivity>
    /**
     * Replaced in the routing test by a second wrapper in its own activity.
     */
    private lateinit var host: TrainingsWrapperFragment

    @Before
    fun start() {
        backend = TestApp.startBackend()
        TestApp.signIn()
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        host = TrainingsWrapperFragment.newInstance()
        // Added to the activity's content view with commitNow, so the wrapper is attached before
        // the first idle.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        idle()
    }

    @After
    fun stop() {
        backend.stop()
        BillingClient.Testing.reset()
    }

    /**
     * Fifteen rounds of 100 ms looper time, each with a 20 ms real sleep: 1.5 s of looper time and
     * 300 ms of wall time.
     */
    private fun idle() = repeat(15) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }

    /**
     * Whatever the wrapper currently shows. The !! throws if the container is empty.
     */
    private fun shown(): Fragment = host.childFragmentManager.findFragmentById(R.id.fl_container)!!

    private fun names(list: RecyclerView) = (list.adapter as ProgramsAdapter).programs.map { it.name }

    /** Lays the list out so that its rows exist, as on a screen. */
    private fun rows(list: RecyclerView): List<View> {
        // An exact 1080 px width and an unbounded height let the list lay out its rows without a
        // screen's height limit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Opens the details of the catalogue's program at the given position by tapping its row. */
    private fun openDetails(position: Int): ProgramDetailsFragment {
        val list = (shown() as ProgramsFragment).requireView().findViewById<RecyclerView>(R.id.rv_categories)
        // Scrolling first puts the position among the laid-out children. findViewByPosition would
        // otherwise return null, and !! would throw.
        list.scrollToPosition(position)
        rows(list)
        list.layoutManager!!.findViewByPosition(position)!!.performClick()
        idle()
        return shown() as ProgramDetailsFragment
    }

    @Test
    fun withoutAProgramTheTabListsTheCatalogueAndItsFilterResults() {
        val programs = shown() as ProgramsFragment
        // The catalogue lists the backend's three programs in order, so positions 0, 1 and 2 are
        // used below.
        assertEquals(listOf("Fresh start", "Strong arms", "Calm yoga"), names(programs.requireView().findViewById(R.id.rv_categories)))

        // A push or a link routes a new tab to the results while the tab's own first routing is on its way: the
        // tab's user arrives, then the programs, and the tab's own programs screen comes up before the results.
        host = TrainingsWrapperFragment.newInstance()
        // The second wrapper's own first routing is still waiting for the user and the programs
        // when the results route arrives.
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // Real sleeps let background loading run before and after the route request. The results
        // must still end up on top.
        Thread.sleep(300)
        // Filtering by medium difficulty leaves only Strong arms.
        host.routeSubScreen("subscreen_results", "results_difficulty_medium")
        host.childFragmentManager.executePendingTransactions()
        Thread.sleep(300)
        idle()
        assertEquals(listOf("Strong arms"), names(Workouts.views<RecyclerView>((shown() as ProgramsFilterResultsFragment).requireView()).first()))
    }

    /** The exercise list of the details' first example day, expanded by a tap on the day's header. */
    private fun exercises(details: ProgramDetailsFragment): RecyclerView {
        val day = rows(details.requireView().findViewById(R.id.rv_training_days)).first()
        // Tapping the day's header expands its exercise list.
        day.findViewById<View>(R.id.ll_training_day_specs).performClick()
        idle()
        return day.findViewById(R.id.rv_exercises)
    }

    @Test
    fun aProgramsDetailsShowItsDescriptionAndExampleExercises() {
        val details = openDetails(0)
        assertTrue(Workouts.texts(details.requireView()).contains("Three short sessions a week to get going."))
        val exercises = exercises(details)
        assertEquals(4, exercises.adapter?.itemCount)
        assertEquals("Jumping jacks", Workouts.texts(exercises.getChildAt(0))[0]) // a row as the screen laid it out
        (exercises.parent.parent as View).findViewById<View>(R.id.ll_training_day_specs).performClick() // collapses
        idle()
    }

    @Test
    fun anExampleExerciseOpensItsVideoPreview() {
        rows(exercises(openDetails(0)))[0].findViewById<View>(R.id.cv_example_exercise).performClick()
        val started = shadowOf(controller.get()).nextStartedActivity
        assertEquals(VideoPreviewActivity::class.java.name, started.component?.className)
        // The preview URL is the backend's URL joined with the exercise's media path.
        assertEquals(backend.url() + "/media/jacks.mp4", started.getStringExtra(EXTRA_URL))
    }

    @Test
    fun startingAProgramWithoutAccessOffersPricingAndAfterAPurchaseSavesIt() {
        openDetails(0).requireView().findViewById<View>(R.id.btn_choose_program_bottom).performClick()
        idle()
        val settings = shown() as ProgramSettingsFragment
        val view = settings.requireView()
        // Without access, buying is offered and starting is hidden.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.bt_buy_program).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.bt_start_training).visibility)

        // The purchase and the backend's acceptance of its token are prepared before pricing
        // opens.
        BillingClient.Testing.grantPurchase("diet_training_1m", "token-1")
        backend.acceptPurchaseToken("token-1")
        // Back must be handled by the tab, and handling it starts PricingActivity, which is built
        // next from that intent.
        assertTrue(host.handleBackPressed()) // back, as the main screen hands it to the tab
        val pricing = Robolectric.buildActivity(PricingActivity::class.java, shadowOf(controller.get()).nextStartedActivity).setup()
        idle()
        rows((pricing.get().supportFragmentManager.findFragmentById(R.id.container_fragment) as PricingFragment).binding.plansList)[0].performClick()
        idle()
        // Both activities are cycled through their lifecycle. After that, the settings screen must
        // offer the start button.
        pricing.pause().resume()
        idle()
        controller.pause().stop().restart().start().resume()
        idle()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.bt_start_training).visibility)

        // The only FlexboxLayout holds the day choices. Children 0 and 2 lead to the Monday and
        // Wednesday dates checked below.
        val days = Workouts.views<FlexboxLayout>(view).single()
        days.getChildAt(0).performClick()
        days.getChildAt(2).performClick()
        view.findViewById<View>(R.id.sw_spotify).performClick()
        @Suppress("DEPRECATION")
        settings.onActivityResult(SpotifyAuthManager.REQUEST_CODE, Activity.RESULT_OK, Intent().putExtra(SpotifyAuthManager.EXTRA_CODE, "music-code"))
        idle()
        val app = controller.get().application
        assertTrue(SpotifyAuthManager.hasValidToken(app))
        assertNotEquals(app.getSharedPreferences("spotify_player", Context.MODE_PRIVATE).getString("access_token", null), SpotifyAuthManager.refreshToken(app))
        view.findViewById<View>(R.id.bt_start_training).performClick()
        idle()
        val plan = host.childFragmentManager.findFragmentByTag(WorkoutPlanDatesFragment::class.java.name)!!
        val dates = (Workouts.views<RecyclerView>(plan.requireView()).first().adapter as DateAdapter).getDates()
        // Every planned date falls on a Monday or a Wednesday.
        assertEquals(setOf(DayOfWeek.MONDAY, DayOfWeek.WEDNESDAY), dates.map { LocalDate.parse(it?.originalDate).dayOfWeek }.toSet())
        // The started program, id 1, is saved on the user.
        assertEquals(1, BaseApplication.appComponent.userService().getUser().await().workout?.programId)
    }

    @Test
    fun aRestrictedProgramAsksToAcceptTheRestrictionBeforeItsSettings() {
        // Position 2 is Calm yoga. Its restriction screen needs the terms box checked before
        // Accept.
        openDetails(2).requireView().findViewById<View>(R.id.btn_choose_program_bottom).performClick()
        idle()
        val alert = shown().requireView()
        alert.findViewById<View>(R.id.checkTerms).performClick()
        alert.findViewById<View>(R.id.btnAccept).performClick()
        idle()
        assertEquals("Calm yoga", ((shown() as ProgramSettingsFragment).programSettingsPresenter.program)?.name)
        // Accepting records program 3 as the recommended one.
        assertEquals(3, BaseApplication.appComponent.userService().getUser().await().workout?.recommendedWorkoutProgram)
    }

    @Test
    fun startingAnotherProgramThanTheActiveOneGoesThroughTheChangeAnnouncement() {
        val component = BaseApplication.appComponent
        // Program 1 is made active with the given day mask, and the session's user is refreshed so
        // the tab sees it.
        component.userService().createVideoWorkoutProgram(1, LocalDate.now().toString(), 0b1010000, "medium").await()
        component.sessionStorage().user = component.userService().getUser().await()
        // Position 1 differs from the active program, so an AnnouncementActivity is started
        // instead of the settings.
        openDetails(1).requireView().findViewById<View>(R.id.btn_choose_program_bottom).performClick()
        val intent = shadowOf(controller.get()).nextStartedActivity
        val announcement = Robolectric.buildActivity(AnnouncementActivity::class.java, intent).setup().get()
        idle()
        announcement.findViewById<View>(R.id.bt_announcement_action).performClick()
        // The announcement's result is delivered by hand. The tab then opens the settings for the
        // newly chosen program.
        shadowOf(controller.get()).receiveResult(intent, shadowOf(announcement).resultCode, shadowOf(announcement).resultIntent)
        idle()
        assertEquals("Strong arms", ((shown() as ProgramSettingsFragment).programSettingsPresenter.program)?.name)
    }
}
