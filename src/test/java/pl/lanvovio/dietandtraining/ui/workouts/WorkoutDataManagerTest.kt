/*
 * Exercises WorkoutDataManager on the default Realm set up before each test; the mark and delete
 * calls take the date first and the exercise id second, while the is-queries take the id first.
 */
package pl.lanvovio.dietandtraining.ui.workouts

import io.realm.Realm
import pl.lanvovio.dietandtraining.data.database.WorkoutDataManager
import io.realm.RealmConfiguration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Workout progress kept in the Realm replacement, through the app's own WorkoutDataManager. */
@RunWith(RobolectricTestRunner::class)
class WorkoutDataManagerTest {
    private lateinit var manager: WorkoutDataManager

    @Before
    fun freshStore() {
        val context = RuntimeEnvironment.getApplication()
        Realm.init(context)
        // deleteRealmIfMigrationNeeded drops an existing Realm file whose schema no longer matches
        // instead of failing to open it.
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().build())
        manager = WorkoutDataManager(context, Realm.getDefaultInstance())
    }

    @Test
    fun progressIsSavedQueriedAndDeletedPerDate() {
        // Marking the same exercise twice must still leave it completed.
        manager.markExerciseCompleted("2026-12-13", "squat")
        manager.markExerciseCompleted("2026-12-13", "squat")
        manager.markExerciseSkipped("2026-12-13", "plank")
        // The same exercise skipped on a second date shows that deletes are scoped to one date.
        manager.markExerciseSkipped("2026-12-14", "plank")

        assertTrue(manager.isExerciseCompleted("squat", "2026-12-13"))
        assertFalse(manager.isExerciseCompleted("squat", "2026-12-14"))
        assertTrue(manager.isExerciseSkipped("plank", "2026-12-13"))

        manager.deleteSkippedExercise("2026-12-14", "plank")
        assertFalse(manager.isExerciseSkipped("plank", "2026-12-14"))
        assertTrue(manager.isExerciseSkipped("plank", "2026-12-13"))

        // Removes both the completed and the skipped entries of that date.
        manager.deleteProgressForDate("2026-12-13")
        assertFalse(manager.isExerciseCompleted("squat", "2026-12-13"))
        assertFalse(manager.isExerciseSkipped("plank", "2026-12-13"))
    }

    @Test
    fun clearingAllProgressEmptiesTheStore() {
        manager.markExerciseCompleted("2026-12-13", "squat")
        manager.clearAllProgress()
        assertFalse(manager.isExerciseCompleted("squat", "2026-12-13"))
    }
}
