/*
 * Opens the settings for today, turns on the music switch and then hands the settings fragment the
 * sign-in result itself, as the auth screen would return it with a code. After idling, the token
 * check and the preferences read show what the backend's answer left on the device.
 */
package pl.lanvovio.dietandtraining.ui.workouts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.SwitchCompat
import com.appchance.spotifyplayer.auth.SpotifyAuthManager
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.ui.player.settings.container.BaseSettingsActivity
import pl.lanvovio.dietandtraining.ui.player.settings.container.WorkoutSettingsActivity

/** In the workout settings the music login trades the service's code for tokens at the backend and stores them. */
@RunWith(RobolectricTestRunner::class)
class WorkoutSettingsTest {

    @Test
    fun musicLoginStoresTheBackendsTokens() {
        val backend = Workouts.userWithProgram()
        try {
            val app = RuntimeEnvironment.getApplication()
            val intent = BaseSettingsActivity.createIntent(app, Workouts.today)
            val activity = Robolectric.buildActivity(WorkoutSettingsActivity::class.java, intent).setup().get()
            Workouts.idle()
            val settings = activity.supportFragmentManager.findFragmentById(R.id.fl_container)!!
            settings.requireView().findViewById<SwitchCompat>(R.id.sw_spotify).performClick()
            // Robolectric does not run the auth screen, so its OK result with the code is
            // delivered by hand under SpotifyAuthManager's request code.
            @Suppress("DEPRECATION")
            settings.onActivityResult(SpotifyAuthManager.REQUEST_CODE, Activity.RESULT_OK,
                Intent().putExtra(SpotifyAuthManager.EXTRA_CODE, "music-code"))
            Workouts.idle()

            assertTrue(SpotifyAuthManager.hasValidToken(app))
            val access = app.getSharedPreferences("spotify_player", Context.MODE_PRIVATE).getString("access_token", null)
            // Fails if the access and refresh tokens are equal, including when both are null.
            assertNotEquals(access, SpotifyAuthManager.refreshToken(app))
        } finally {
            backend.stop()
        }
    }
}
