/*
 * Opens today's day through the main screen and reads its texts and button. It then drives the
 * download through Workouts.download and checks the Realm file records and the files on disk.
 */
package pl.lanvovio.dietandtraining.ui.workouts

import com.google.android.play.core.review.ReviewManagerFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import pl.lanvovio.dietandtraining.core.common.ProgressButton
import pl.lanvovio.dietandtraining.data.database.FilesService
import pl.lanvovio.dietandtraining.data.database.WorkoutDataManager
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * A workout day shows its groups and exercises and asks for an in-app review; its download
 * button has FilesService fetch the day's media into Realm records and files, and shows the progress.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutDayTest {

    @Test
    fun theDayShowsItsExercisesAsksForAReviewAndDownloadsItsMedia() {
        val backend = Workouts.userWithProgram()
        try {
            // Baseline count, so exactly one launch is expected from opening this day.
            val reviews = ReviewManagerFactory.Testing.launchCount()
            val day = Workouts.openDay()
            assertTrue(Workouts.texts(day.requireView()).containsAll(listOf("Full body A", "Warm-up", "Jumping jacks")))
            // Index 2 of compoundDrawables is the right-hand drawable.
            assertNotNull(Workouts.views<ProgressButton>(day.requireView()).first().compoundDrawables[2]) // the download icon
            // Runs main-looper tasks posted up to two seconds ahead; the review launch must happen
            // within that span.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            assertEquals(reviews + 1, ReviewManagerFactory.Testing.launchCount())

            val start = Workouts.download(day)
            assertEquals(FilesService::class.java.name, start.component?.className)
            assertEquals(Workouts.today, start.getStringExtra("extra-date"))
            val files = WorkoutDataManager.getWorkoutFiles(Workouts.today)
            assertTrue(files.any { it.url.endsWith("/media/jacks.mp4") })
            // Each file record must be completed and its local file non-empty; the URL names a
            // failing record.
            files.forEach { assertEquals(it.url, "completed", it.status); assertTrue(File(it.localPath).length() > 0) }
            // Full progress once every file is in.
            assertEquals(100, Workouts.views<ProgressButton>(day.requireView()).first().getProgress())
        } finally {
            backend.stop()
        }
    }
}
