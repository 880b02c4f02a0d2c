package pl.lanvovio.dietandtraining.ui.trainings

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.TestApp
import pl.lanvovio.dietandtraining.TestApp.await
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.ui.programsettings.ProgramSettingsFragment
import com.google.android.flexbox.FlexboxLayout
import pl.lanvovio.dietandtraining.ui.analytics.TrainingsWrapperFragment
import pl.lanvovio.dietandtraining.ui.program.view.ProgramDetailsFragment
import pl.lanvovio.dietandtraining.ui.programs.ProgramsFragment
import pl.lanvovio.dietandtraining.ui.programs.list.ProgramsAdapter
import pl.lanvovio.dietandtraining.ui.trainings.program.preview.EXTRA_URL
import pl.lanvovio.dietandtraining.ui.trainings.program.preview.VideoPreviewActivity
import pl.lanvovio.dietandtraining.ui.z.programsfilter.results.ProgramsFilterResultsFragment
import java.util.concurrent.TimeUnit

/** The trainings tab as a signed-in user without a program meets it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TrainingsTabTest {
    private lateinit var backend: BackendServer
    private lateinit var activity: AppCompatActivity
    private lateinit var host: TrainingsWrapperFragment

    @Before
    fun start() {
        backend = TestApp.startBackend()
        TestApp.signIn()
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host = TrainingsWrapperFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        idle()
    }

    @After
    fun stop() = backend.stop()

    private fun idle() = repeat(15) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }

    private fun shown(): Fragment = host.childFragmentManager.findFragmentById(R.id.fl_container)!!

    private fun names(list: RecyclerView) = (list.adapter as ProgramsAdapter).programs.map { it.name }

    @Test
    fun withoutAProgramTheTabListsTheCatalogueAndItsFilterResults() {
        val programs = shown() as ProgramsFragment
        assertEquals(listOf("Fresh start", "Strong arms", "Calm yoga"), names(programs.requireView().findViewById(R.id.rv_categories)))

        host.routeSubScreen("subscreen_results", "results_difficulty_easy")
        idle()
        shown() as ProgramsFilterResultsFragment
    }
}
