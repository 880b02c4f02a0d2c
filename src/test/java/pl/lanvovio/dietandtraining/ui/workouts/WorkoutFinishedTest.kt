package pl.lanvovio.dietandtraining.ui.workouts

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import pl.dietaoxy.R
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import pl.lanvovio.dietandtraining.ui.compliments.ComplimentsActivity
import pl.lanvovio.dietandtraining.ui.compliments.q.BaseComplimentsActivity

/** The finish screen of a downloaded day leads to the share screen, whose share button sends the composed image through the file provider. */
@RunWith(RobolectricTestRunner::class)
class WorkoutFinishedTest {

    /** Opens the finish screen of today's downloaded day; [afterDownload] runs before it opens. */
    private fun onFinishScreen(afterDownload: () -> Unit = {}, check: (ComplimentsActivity) -> Unit) {
        val backend = Workouts.userWithProgram()
        try {
            ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
            Workouts.download(Workouts.openDay())
            afterDownload()
            val intent = BaseComplimentsActivity.createIntent(RuntimeEnvironment.getApplication(), Workouts.today)
            check(Robolectric.buildActivity(ComplimentsActivity::class.java, intent).setup().get())
        } finally {
            backend.stop()
        }
    }

    @Test
    fun theFinishScreenSharesTheComposedImage() = onFinishScreen { activity ->
        Workouts.idle()
        activity.findViewById<android.view.View>(R.id.btShare).performClick()
        Workouts.idle()
        activity.findViewById<android.view.View>(R.id.share_button).performClick()
        Workouts.idle()
        // Started activities are recorded app-wide: the day screen's own prompts come first.
        val chooser = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.action == Intent.ACTION_CHOOSER }
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        @Suppress("DEPRECATION")
        assertEquals("pl.dietaoxy.fileprovider", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)
    }

    @Test
    fun theFinishScreenStaysWhenTheStoredEndingAudioCannotBeRead() = onFinishScreen({
        // The bundled sound plays; each stored file fails to load, as an unreadable file does.
        File(RuntimeEnvironment.getApplication().filesDir, "files").walk().filter { it.isFile }
            .forEach { ShadowMediaPlayer.addException(DataSource.toDataSource(it.path), IOException("unreadable")) }
    }) { activity ->
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertFalse(activity.isFinishing)
    }
}
