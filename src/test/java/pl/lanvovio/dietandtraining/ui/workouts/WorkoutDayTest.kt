package pl.lanvovio.dietandtraining.ui.workouts

import com.google.android.play.core.review.ReviewManagerFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import pl.lanvovio.dietandtraining.core.common.ProgressButton
import pl.lanvovio.dietandtraining.data.database.FilesService
import pl.lanvovio.dietandtraining.data.database.WorkoutDataManager
import pl.lanvovio.dietandtraining.ui.planview.BaseWorkoutFragment
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Jobs 35, 36 and 41: a workout day shows its exercises and asks for an in-app review; its download button has
 * FilesService fetch the day's media into Realm records and files.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutDayTest {

    @Test
    fun theDayShowsItsExercisesAsksForAReviewAndDownloadsItsMedia() {
        val backend = Workouts.userWithProgram()
        try {
            val reviews = ReviewManagerFactory.Testing.launchCount()
            val day = BaseWorkoutFragment.newInstance(Workouts.today)
            Workouts.show(day)
            assertTrue(Workouts.texts(day.requireView()).containsAll(listOf("Fresh start", "Jumping jacks")))
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            assertEquals(reviews + 1, ReviewManagerFactory.Testing.launchCount())

            Workouts.views<ProgressButton>(day.requireView()).first().performClick()
            Workouts.idle()
            val start = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
            assertEquals(FilesService::class.java.name, start.component?.className)
            assertEquals(Workouts.today, start.getStringExtra("extra-date"))

            Robolectric.buildService(FilesService::class.java, start).create().startCommand(0, 1)
            val files = { WorkoutDataManager.getWorkoutFiles(Workouts.today) }
            repeat(200) { if (files().any { it.status != "completed" }) Workouts.idle() }
            assertTrue(files().isNotEmpty())
            files().forEach { assertEquals(it.url, "completed", it.status); assertTrue(File(it.localPath).length() > 0) }
        } finally {
            backend.stop()
        }
    }
}
