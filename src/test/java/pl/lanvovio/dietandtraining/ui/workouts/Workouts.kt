/*
 * Shared setup for the workout tests. userWithProgram brings up the backend, signs in and buys a
 * program. openDay builds MainActivity on a date and returns its workout fragment, and download
 * runs the media download to its end. The view helpers walk the view tree in layout order, so
 * first() means the topmost match. Every step waits by idle, which lets the main looper and
 * background threads take turns.
 */
package pl.lanvovio.dietandtraining.ui.workouts

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import backend.BackendServer
import com.android.billingclient.api.BillingClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.TestApp
import pl.lanvovio.dietandtraining.TestApp.await
import pl.lanvovio.dietandtraining.core.common.ProgressButton
import pl.lanvovio.dietandtraining.data.database.FilesService
import pl.lanvovio.dietandtraining.data.database.WorkoutDataManager
import pl.lanvovio.dietandtraining.ui.main.MainActivity
import pl.lanvovio.dietandtraining.ui.planview.BaseWorkoutFragment
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import java.time.format.DateTimeFormatter

/** A signed-in user who bought trainings (billing stand-in, verified by the app's ShopService) and has a program from today. */
object Workouts {
    /**
     * Fixed at the first use of Workouts, in ISO form such as 2026-12-13.
     */
    val today: String = LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE)

    fun userWithProgram(): BackendServer {
        val backend = TestApp.startBackend()
        TestApp.signIn()
        buyTrainingsWithProgram(backend)
        return backend
    }

    /** The signed-in user buys trainings and gets program 1 on today's and tomorrow's weekdays. */
    fun buyTrainingsWithProgram(backend: BackendServer) {
        val component = BaseApplication.appComponent
        val purchase = BillingClient.Testing.grantPurchase(BillingClient.SkuType.INAPP, "training_12m", "token-workouts")
        // Registered before buyProduct, since the backend passes only accepted tokens.
        backend.acceptPurchaseToken(purchase.purchaseToken)
        component.shopService().buyProduct(purchase.sku, purchase.purchaseToken, purchase.orderId, null).await()
        // Weekday bit mask with Monday as bit 6 down to Sunday as bit 0. On a Wednesday, 1 shl 4 =
        // 16 and Thursday's 1 shl 3 = 8 give 24; on a Sunday, 1 or Monday's 64 give 65.
        val days = LocalDate.now().let { (1 shl (7 - it.dayOfWeek.value)) or (1 shl (7 - it.plusDays(1).dayOfWeek.value)) }
        component.userService().createVideoWorkoutProgram(1, today, days, "medium").await()
        // The session's user is reloaded from the backend so the app sees the purchase and the
        // program.
        component.sessionStorage().user = component.userService().getUser().await()
    }

    /** Shows the fragment in a plain activity and idles the looper while its loads arrive. */
    fun show(fragment: Fragment): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment at once, so its view exists before idle starts.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return activity
    }

    /** The main screen opened on a date (as the download's notification does) and the workout day it shows. */
    fun openDay(date: String = today): BaseWorkoutFragment {
        val intent = MainActivity.createIntent(RuntimeEnvironment.getApplication(), date)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle()
        // single() throws unless exactly one BaseWorkoutFragment is found.
        return fragment(main)
    }

    /** The one fragment of the type among the activity's fragments and theirs. */
    inline fun <reified T : Fragment> fragment(activity: FragmentActivity): T = fragments(activity.supportFragmentManager).filterIsInstance<T>().single()

    fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** Taps the day's download button, runs the FilesService it starts and waits for the files; gives the service's start. */
    fun download(day: BaseWorkoutFragment): Intent {
        views<ProgressButton>(day.requireView()).first().performClick()
        idle()
        // Robolectric records started services without running them, so FilesService is built and
        // started here by hand.
        val start = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        Robolectric.buildService(FilesService::class.java, start).create().startCommand(0, 1)
        // Up to 200 idle rounds while any file is unfinished. An empty list stops the wait at
        // once, and a timeout is left to the callers' assertions.
        repeat(200) { if (WorkoutDataManager.getWorkoutFiles(today).any { it.status != "completed" }) idle() }
        return start
    }

    /** All views under the root, in layout order. */
    fun all(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    inline fun <reified T : View> views(root: View): List<T> = all(root).filterIsInstance<T>()

    fun texts(root: View): List<String> = views<TextView>(root).map { it.text.toString() }

    /**
     * Thirty rounds of 20 ms of looper time and 20 ms of real sleep, about 0.6 s per call, let
     * background work post back to the main thread.
     */
    fun idle() = repeat(30) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); Thread.sleep(20) }
}
