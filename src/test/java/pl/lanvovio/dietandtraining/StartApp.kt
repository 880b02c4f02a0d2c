/*
 * Runs the launch path once and prints the result. It starts the backend, builds SplashActivity
 * and advances the looper past the splash delay. It then builds whatever activity the splash
 * started, from that intent, and prints each visible non-blank text in its window. The backend is
 * stopped in finally even when a step throws.
 */
package pl.lanvovio.dietandtraining

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import pl.lanvovio.dietandtraining.ui.splash.SplashActivity
import java.util.concurrent.TimeUnit

/**
 * The start command (`mvn -B test -Dtest=StartApp`, not part of the default run): boots the app on
 * Robolectric with the backend stand-in, launches the launcher and prints the screen it lands on.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val backend = TestApp.startBackend()
        try {
            println("Backend stand-in: ${backend.url()}")
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            val next = shadowOf(splash).nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
                .setup().get()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            println("Screen: ${screen.javaClass.name}")
            texts(screen.window.decorView).forEach { println("  $it") }
        } finally {
            backend.stop()
        }
    }

    /**
     * Walks the view tree depth first; a hidden group hides all its descendants, and TextView
     * subclasses such as buttons count as texts.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
