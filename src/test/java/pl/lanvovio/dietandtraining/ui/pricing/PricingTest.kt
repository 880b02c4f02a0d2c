/*
 * Drives PricingActivity over a BackendServer and the billing library's test hooks, with Firebase
 * Remote Config values set per test. open builds the screen with the back flag and idles; content
 * and plans read the shown fragment and its plan list. JUnit creates a new instance for each test,
 * so each test starts its own backend. tearDown stops the server and resets billing and remote
 * config, so grants and config values do not leak between tests.
 */
package pl.lanvovio.dietandtraining.ui.pricing

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import backend.BackendServer
import com.android.billingclient.api.BillingClient
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.UUID
import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.TestApp
import pl.lanvovio.dietandtraining.TestApp.await
import pl.lanvovio.dietandtraining.architecture.billing.PricingPrefetchWorker
import pl.lanvovio.dietandtraining.architecture.billing.ProductsSnapshot
import pl.lanvovio.dietandtraining.ui.main.MainActivity
import pl.lanvovio.dietandtraining.ui.main.PricingForwardingRequest
import pl.lanvovio.dietandtraining.ui.pricing.exitoffer.ExitOfferFragment
import pl.lanvovio.dietandtraining.ui.pricing.modern.ModernPricingFragment
import pl.lanvovio.dietandtraining.ui.pricing.subscription.PricingFragment
import pl.lanvovio.dietandtraining.ui.webview.WebViewActivity
import pl.lanvovio.dietandtraining.ui.workouts.Workouts

/** The paywall over the backend stand-in and the unpaid billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class PricingTest {
    private val backend: BackendServer = TestApp.startBackend()
    private val prefs = BaseApplication.appComponent.preferences()

    @After
    fun tearDown() {
        backend.stop()
        BillingClient.Testing.reset()
        FirebaseRemoteConfig.Testing.reset()
    }

    /**
     * Thirty rounds of idling with 10 ms sleeps give requests on other threads time to post their
     * results back.
     */
    private fun idle() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    private fun open(): ActivityController<PricingActivity> {
        val controller = Robolectric.buildActivity(PricingActivity::class.java,
                PricingActivity.createIntentWithBackFlag(RuntimeEnvironment.getApplication())).setup()
        idle()
        return controller
    }

    private fun PricingActivity.content() = supportFragmentManager.findFragmentById(R.id.container_fragment)

    private fun PricingActivity.plans(): RecyclerView {
        val list = (content() as PricingFragment).binding.plansList
        // The list is measured and laid out by hand so the RecyclerView creates child views that
        // getChildAt can click.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        return list
    }

    @Test
    fun theYearlyListShowsTheBackendProductsAndLegalLinksOpenTheWebView() {
        val activity = open().get()
        // Three rows, one for each product the backend offers.
        assertEquals(3, activity.plans().adapter?.itemCount)

        (activity.content() as PricingFragment).binding.priceAmount.performClick()
        assertEquals(WebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun remoteConfigPicksTheModernPagerAndAStoredStyleWinsOverIt() {
        FirebaseRemoteConfig.Testing.setServerValues(mapOf("android_pricing_variant" to "modern"))
        assertTrue(open().get().content() is ModernPricingFragment)

        // The stored style is read on the next open, so the second activity shows the yearly list
        // although remote config still says modern.
        prefs.putString("pref_pricing_design_style", "yearly")
        assertTrue(open().get().content() is PricingFragment)
    }

    @Test
    fun anUnpaidPurchaseActivatesNothingAndClosingOffersTheExitOffer() {
        val lang = BaseApplication.appComponent.languageManager().language.lang
        // The remote config key is built from the current language code, so the exit offer is
        // enabled for whatever language the app runs in.
        FirebaseRemoteConfig.Testing.setServerValues(mapOf("${lang}_special_offer_screen" to "exit"))
        val activity = open().get()
        // Without a granted purchase, the click starts no activity and the screen stays open.
        activity.plans().getChildAt(0).performClick()
        idle()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)

        // Pressing back, rather than finishing, brings up the exit offer as the container's
        // fragment.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(activity.content() is ExitOfferFragment)
    }

    @Test
    fun theSpecialOfferLinkShowsTheProductOfItsTag() {
        // Opened straight from a forwarding request, without the back-flag intent that open uses.
        val request = PricingForwardingRequest(designStyle = DesignStyle.YEARLY, showSpecialOffer = true, specialOfferTag = "exit")
        val activity = Robolectric.buildActivity(PricingActivity::class.java, PricingActivity.createIntent(RuntimeEnvironment.getApplication(), request)).setup().get()
        idle()
        assertTrue(Workouts.texts(activity.content()!!.requireView()).contains("1 month"))
    }

    @Test
    fun aGrantedPurchaseIsVerifiedByTheBackendAndGivesAccess() {
        TestApp.signIn()
        // The purchase is granted in the billing client and its token accepted by the backend, so
        // both the store check and the server check pass.
        BillingClient.Testing.grantPurchase("diet_training_1m", "token-1")
        backend.acceptPurchaseToken("token-1")
        val controller = open()
        val activity = controller.get()
        activity.plans().getChildAt(0).performClick()
        idle()
        // Pausing and resuming runs the screen's resume path again after the purchase;
        // MainActivity is expected to have started once the looper is idle again.
        controller.pause().resume()
        idle()

        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        // hasAccess on the stored session user must be 1 after the backend has verified the token.
        assertEquals(1, BaseApplication.appComponent.sessionStorage().user?.hasAccess)
    }

    @Test
    fun thePrefetchWorkerStoresTheStyleAndTheProductsSnapshot() {
        val app = BaseApplication.instance
        val factory = app.workManagerConfiguration.workerFactory
        val direct = Executor { it.run() }
        // WorkerParameters is built by hand with a direct executor, so the worker runs on the test
        // thread; the two trailing callbacks throw if they are ever called.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
                direct, EmptyCoroutineContext, WorkManagerTaskExecutor(direct), factory, { _, _, _ -> throw UnsupportedOperationException() }, { _, _, _ -> throw UnsupportedOperationException() })
        // createWorkerWithDefaultFallback asks the app's own worker factory first and falls back
        // to reflection only if that factory returns null.
        val worker = factory.createWorkerWithDefaultFallback(app, PricingPrefetchWorker::class.java.name, params) as RxWorker

        assertEquals(ListenableWorker.Result.success(), worker.createWork().toObservable().await())
        assertEquals("yearly", prefs.getString("pref_pricing_design_style", ""))
        val snapshot = prefs.getSerializable("pref_pricing_data", ProductsSnapshot::class.java)
        assertEquals(listOf("diet_training_1m", "diet_training_3m", "training_12m"), snapshot?.skuDetails?.map { it.sku })
    }
}
