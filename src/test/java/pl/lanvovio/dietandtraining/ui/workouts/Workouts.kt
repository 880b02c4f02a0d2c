package pl.lanvovio.dietandtraining.ui.workouts

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import backend.BackendServer
import com.android.billingclient.api.BillingClient
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.TestApp
import pl.lanvovio.dietandtraining.TestApp.await
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** A signed-in user who bought trainings (billing stand-in, verified by the app's ShopService) and has a program from today. */
object Workouts {
    val today: String = LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE)

    fun userWithProgram(): BackendServer {
        val backend = TestApp.startBackend()
        TestApp.signIn()
        val component = BaseApplication.appComponent
        val purchase = BillingClient.Testing.grantPurchase(BillingClient.SkuType.INAPP, "training_12m", "token-workouts")
        backend.acceptPurchaseToken(purchase.purchaseToken)
        component.shopService().buyProduct(purchase.sku, purchase.purchaseToken, purchase.orderId, null).await()
        val days = LocalDate.now().let { (1 shl (7 - it.dayOfWeek.value)) or (1 shl (7 - it.plusDays(1).dayOfWeek.value)) }
        component.userService().createVideoWorkoutProgram(1, today, days, "medium").await()
        component.sessionStorage().user = component.userService().getUser().await()
        return backend
    }

    /** Shows the fragment in a plain activity and idles the looper while its loads arrive. */
    fun show(fragment: Fragment): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return activity
    }

    /** All views under the root, in layout order. */
    fun all(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    inline fun <reified T : View> views(root: View): List<T> = all(root).filterIsInstance<T>()

    fun texts(root: View): List<String> = views<TextView>(root).map { it.text.toString() }

    fun idle() = repeat(30) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
}
