package pl.lanvovio.dietandtraining

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import pl.lanvovio.dietandtraining.ui.main.MainActivity
import pl.lanvovio.dietandtraining.ui.splash.SplashActivity
import pl.lanvovio.dietandtraining.ui.start.StartActivity
import java.util.concurrent.TimeUnit

/** The app starts with its graph; the launcher sends a guest to the intro and a signed-in user to the main screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private fun launchSplash(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun aGuestIsSentToTheIntro() {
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
}
