package pl.lanvovio.dietandtraining.ui.profile

import backend.BackendServer
import com.robinhood.ticker.TickerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.TestApp
import pl.lanvovio.dietandtraining.ui.profile.screens.ProfileFragment
import java.util.concurrent.TimeUnit

/** The profile tab, hosted as the main screen hosts it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {
    private lateinit var backend: BackendServer

    @Before fun start() { backend = TestApp.startBackend(); TestApp.signIn() }
    @After fun stop() { backend.stop() }

    private fun idle() = repeat(20) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(10) }

    @Test
    fun theHostOpensTheDashboardAndASmallPortionRaisesTheDayTotal() {
        val host = Robolectric.buildActivity(ProfileHost::class.java).setup().get()
        idle()
        val profile = host.wrapper.childFragmentManager.fragments.single() as ProfileFragment
        val counter = profile.requireView().findViewById<TickerView>(R.id.tvHydrationCounter)
        val before = counter.text.toInt()
        profile.onDecrement() // the hydration card's small-portion callback
        idle()
        profile.presenter.onRefresh()
        idle()
        assertEquals(before + 250, counter.text.toInt())
    }
}
