/*
 * Drives a full workout through the real player with RxJava's computation scheduler swapped for a
 * TestScheduler, so the exercise and break timers move only when the test advances that clock. The
 * order of steps matters. The backend, sign-in and download come first. The scheduler hook is
 * installed before PlayerActivity is built, so that its timers land on the clock. The hook is
 * removed before the day is reloaded, so that load runs on normal schedulers. Progress is read
 * back through WorkoutDataManager and then deleted locally, so the reloaded day can only show what
 * the backend kept.
 */
package pl.lanvovio.dietandtraining.ui.workouts

import android.content.Intent
import android.view.View
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.Fitness
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import androidx.recyclerview.widget.RecyclerView
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.core.common.ProgressButton
import pl.lanvovio.dietandtraining.data.database.WorkoutDataManager
import pl.lanvovio.dietandtraining.data.database.realm.WorkoutDetailsEntity
import pl.lanvovio.dietandtraining.ui.analytics.training.model.exercise.TrainingExercise
import pl.lanvovio.dietandtraining.ui.compliments.ComplimentsActivity
import pl.lanvovio.dietandtraining.ui.workoutdetail.adapter.WorkoutDetailAdapter
import pl.lanvovio.dietandtraining.ui.player.container.PlayerActivity
import pl.lanvovio.dietandtraining.ui.player.settings.container.WorkoutSettingsActivity
import java.util.concurrent.TimeUnit

/**
 * The downloaded day's button opens the player, which plays the exercises and the break in order on its
 * timers (a test clock); Next skips the first. The end keeps the progress in Realm, saves a Fit session, marks the
 * day done at the backend (the reloaded day has it done) and opens the finish screen.
 */
@RunWith(RobolectricTestRunner::class)
class TrainingPlayerTest {

    @Test
    fun thePlayerSkipsOneCompletesTheRestAndMarksTheDayDone() {
        val clock = TestScheduler()
        val backend = Workouts.userWithProgram()
        GoogleSignIn.Testing.setSignedIn(GoogleSignInAccount("fit-user"))
        try {
            val day = Workouts.openDay()
            Workouts.download(day)
            BaseApplication.appComponent.preferences().putBoolean("pref-program-lector", false)
            RxJavaPlugins.setComputationSchedulerHandler { clock }
            // A baseline, so the check below asks for exactly one new session whatever earlier
            // tests left behind.
            val sessions = Fitness.Testing.sessions().size
            // The first ProgressButton in layout order is the same button Workouts.download
            // pressed; with the media present it now starts the workout.
            Workouts.views<ProgressButton>(day.requireView()).first().performClick()
            val intent = shadowOf(day.requireActivity()).nextStartedActivity
            assertEquals(PlayerActivity::class.java.name, intent.component?.className)
            // Robolectric only records started activities, so the player is built by hand from the
            // recorded intent.
            val player = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
            ShadowLooper.idleMainLooper()
            player.findViewById<View>(R.id.bt_next_exercise).performClick()

            var finished: Intent? = null
            // At most 400 simulated seconds. Each round advances the clock by one second, drains
            // the main looper and pops one recorded start, keeping it only if it opens
            // ComplimentsActivity. Once it is found the remaining rounds do nothing. A workout
            // longer than 400 seconds leaves finished null and fails the assertion below.
            repeat(400) {
                if (finished == null) {
                    clock.advanceTimeBy(1, TimeUnit.SECONDS)
                    ShadowLooper.idleMainLooper()
                    finished = shadowOf(player).nextStartedActivity?.takeIf { it.component?.className == ComplimentsActivity::class.java.name }
                }
            }
            assertNotNull(finished)
            val progress = WorkoutDataManager(player, Realm.getDefaultInstance())
            val stored = { Realm.getDefaultInstance().where(WorkoutDetailsEntity::class.java).equalTo("date", Workouts.today).findFirst()!! }
            val exercises = stored().exerciseGroups.flatMap { it.exercises }.map { it.id }
            // The first id of the flattened groups is taken as the exercise that the early Next
            // click skipped.
            assertTrue(progress.isExerciseSkipped(exercises[0], Workouts.today))
            exercises.drop(1).forEach { assertTrue(it, progress.isExerciseCompleted(it, Workouts.today)) }
            assertEquals(sessions + 1, Fitness.Testing.sessions().size)

            // Opened again with every exercise done or skipped, the player offers the day's settings.
            val again = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
            ShadowLooper.idleMainLooper()
            assertEquals(WorkoutSettingsActivity::class.java.name, shadowOf(again).nextStartedActivity?.component?.className)

            RxJavaPlugins.reset()
            progress.deleteProgressForDate(Workouts.today)
            val reloaded = Workouts.openDay().requireView().findViewById<RecyclerView>(R.id.rvExercises)
            val shown = (reloaded.adapter as WorkoutDetailAdapter).items.filterIsInstance<TrainingExercise>()
            assertTrue(shown[0].isSkipped)
            shown.drop(1).forEach { assertTrue(it.name, it.isCompleted) }
        } finally {
            RxJavaPlugins.reset()
            GoogleSignIn.Testing.reset()
            backend.stop()
        }
    }
}
