/*
 * Drives SplashActivity under Robolectric and checks which activity it starts next: the intro for
 * a guest, the main screen for a signed-in user, and the screen a deep link names, with its
 * extras. launchSplash builds the launch intent, runs the looper and returns the next started
 * intent. Tests that sign in start the backend first and stop it in finally, so later tests see no
 * server.
 */
package pl.lanvovio.dietandtraining

import android.content.Intent
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import pl.lanvovio.dietandtraining.ui.main.MainActivity
import pl.lanvovio.dietandtraining.ui.splash.SplashActivity
import pl.lanvovio.dietandtraining.ui.splash.SplashTarget
import pl.lanvovio.dietandtraining.ui.start.StartActivity
import java.util.concurrent.TimeUnit

/** The app starts with its graph; the launcher sends a guest to the intro and a signed-in user to the main screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private fun launchSplash(link: String? = null): Intent {
        // A null link leaves the intent without data, which is the plain launcher case.
        val launch = Intent(Intent.ACTION_VIEW, link?.let { Uri.parse(it) }, RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // A link navigates at once; otherwise the splash routes after its 2 s delay.
        ShadowLooper.idleMainLooper()
        if (link == null) ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // nextStartedActivity consumes the queued intent, so each launchSplash call reads only the
        // start made by its own splash.
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun aGuestIsSentToTheIntro() {
        // No backend and no session, so the splash treats the user as a guest.
        assertEquals(StartActivity::class.java.name, launchSplash().component?.className)
    }

    @Test
    fun aSignedInUserIsSentToTheMainScreen() {
        val backend = TestApp.startBackend()
        try {
            TestApp.signIn()
            assertEquals(MainActivity::class.java.name, launchSplash().component?.className)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aLinkOpensItsScreen() {
        val backend = TestApp.startBackend()
        try {
            TestApp.signIn()
            // The same signed-in user follows two links. The first puts a tab and a subscreen into
            // extras for MainActivity. The second sends its query values to StartActivity as its
            // parameter extras.
            val hydration = launchSplash("dietandtraining://app/f_hydration")
            assertEquals(MainActivity::class.java.name, hydration.component?.className)
            assertEquals("profile", hydration.getStringExtra("PUSH_EXTRA_TAB"))
            assertEquals("subscreen_hydration", hydration.getStringExtra("push_extra_subscreen"))

            val pricing = launchSplash("dietandtraining://app/s_pricing?variant=v2&tab=yearly")
            assertEquals(StartActivity::class.java.name, pricing.component?.className)
            assertEquals(SplashTarget.PRICING, pricing.getSerializableExtra("extra_dynamic_action"))
            assertEquals("v2", pricing.getStringExtra("extra_parameter"))
            assertEquals("yearly", pricing.getStringExtra("extra_additional_parameter"))
        } finally {
            backend.stop()
        }
    }
}
