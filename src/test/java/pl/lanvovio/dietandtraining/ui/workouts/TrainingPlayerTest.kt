package pl.lanvovio.dietandtraining.ui.workouts

import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.data.database.WorkoutDataManager
import pl.lanvovio.dietandtraining.data.database.realm.WorkoutDetailsEntity
import pl.lanvovio.dietandtraining.ui.compliments.ComplimentsActivity
import pl.lanvovio.dietandtraining.ui.planview.BaseWorkoutFragment
import pl.lanvovio.dietandtraining.ui.player.container.PlayerActivity
import pl.lanvovio.dietandtraining.ui.player.container.PlayerHostActivity
import java.util.concurrent.TimeUnit

/**
 * Job 37: the player plays the day's exercises in order on its timers (a test clock), Next skips one,
 * the end marks the day done at the backend, keeps the progress in Realm and opens the finish screen.
 */
@RunWith(RobolectricTestRunner::class)
class TrainingPlayerTest {

    @Test
    fun thePlayerSkipsCompletesAndMarksTheDayDone() {
        val clock = TestScheduler()
        val backend = Workouts.userWithProgram()
        try {
            Workouts.show(BaseWorkoutFragment.newInstance(Workouts.today))
            BaseApplication.appComponent.preferences().putBoolean("pref-program-lector", false)
            RxJavaPlugins.setComputationSchedulerHandler { clock }
            val intent = PlayerHostActivity.createIntent(RuntimeEnvironment.getApplication(), Workouts.today)
            val player = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
            Workouts.idle()
            player.findViewById<android.view.View>(R.id.bt_next_exercise).performClick()

            var finished: android.content.Intent? = null
            repeat(600) {
                if (finished == null) {
                    clock.advanceTimeBy(1, TimeUnit.SECONDS)
                    Workouts.idle()
                    finished = shadowOf(player).nextStartedActivity
                }
            }
            assertEquals(ComplimentsActivity::class.java.name, finished?.component?.className)
            val progress = WorkoutDataManager(player, Realm.getDefaultInstance())
            val day = { Realm.getDefaultInstance().where(WorkoutDetailsEntity::class.java).equalTo("date", Workouts.today).findFirst()!! }
            val exercises = day().exerciseGroups.flatMap { it.exercises }
            assertTrue(progress.isExerciseSkipped(exercises[0].id, Workouts.today))
            exercises.drop(1).forEach { assertTrue(progress.isExerciseCompleted(it.id, Workouts.today)) }
            assertFalse(progress.isExerciseCompleted(exercises[0].id, Workouts.today))
            repeat(100) { if (day().workoutDoneAt == null) Workouts.idle() }
            assertNotNull(day().workoutDoneAt)
        } finally {
            RxJavaPlugins.reset()
            backend.stop()
        }
    }
}
