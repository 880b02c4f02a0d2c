/*
 * Checks BillingDelegateImpl end to end. A Retrofit ShopService points at a local BackendServer,
 * and the delegate connects through BillingClient. The test reads back the subscription purchases
 * the delegate reports and the outcome of a purchase flow. connectedDelegate must run before buy,
 * because init starts the connection and idling the main looper runs the callbacks posted
 * meanwhile. tearDown stops the server and resets BillingClient.Testing, so a purchase granted in
 * one test does not reach the next.
 */
package app.billing

import android.app.Activity
import android.os.Looper
import backend.BackendServer
import com.android.billingclient.api.BillingClient
import com.google.gson.Gson
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.lanvovio.dietandtraining.architecture.billing.BillingDelegate
import pl.lanvovio.dietandtraining.architecture.billing.PurchaseModel
import pl.lanvovio.dietandtraining.shop.ShopApi
import pl.lanvovio.dietandtraining.shop.ShopService
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The app's BillingDelegate over the billing stand-in: unpaid unless the test itself grants a purchase. */
@RunWith(RobolectricTestRunner::class)
class BillingDelegateTest {
    private val backend = BackendServer.start()
    private val app = RuntimeEnvironment.getApplication()
    private val listener = RecordingListener()
    /**
     * Null until the delegate calls subscriptionPurchasesListener; an empty list means it reported
     * no purchases, which the first test tells apart from never reporting.
     */
    private var purchases: List<PurchaseModel>? = null

    @After
    fun tearDown() {
        backend.stop()
        BillingClient.Testing.reset()
    }

    private fun connectedDelegate(): BillingDelegate {
        val retrofit = Retrofit.Builder().baseUrl(backend.apiUrl() + "/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        val delegate = BillingDelegateImpl(
            PurchaseVerifier(ShopService(Schedulers.trampoline(), retrofit, ShopApi::class.java)),
            app.getSharedPreferences("prefs", 0), Gson())
        delegate.subscriptionPurchasesListener = { purchases = it }
        delegate.init(app, listener)
        shadowOf(Looper.getMainLooper()).idle()
        return delegate
    }

    private fun buy(delegate: BillingDelegate) {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        delegate.purchaseItem(activity, "diet_12m", false)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun anUnpaidStoreReportsNoPurchaseAndFailsTheFlow() {
        val delegate = connectedDelegate()
        assertEquals(true, delegate.setupFinishedSubject.value)
        assertEquals(emptyList<PurchaseModel>(), purchases)

        buy(delegate)
        // With nothing granted, the flow ends in exactly one onPurchaseFailed call and no success.
        assertEquals(1, listener.failures)
        assertNull(listener.success)
    }

    @Test
    fun aPurchaseTheTestGrantsIsReportedWithItsToken() {
        // Granted before connectedDelegate, so the purchase already exists when init queries
        // purchases.
        BillingClient.Testing.grantPurchase("diet_12m", "token-1")
        val delegate = connectedDelegate()
        assertEquals(listOf("token-1"), purchases?.map { it.purchaseToken })

        buy(delegate)
        assertEquals("token-1", listener.success?.purchaseToken)
        assertEquals(0, listener.failures)
    }

    /**
     * Counts failures and keeps the last success; the other callbacks are ignored by these tests.
     */
    class RecordingListener : BillingDelegate.Listener {
        var success: PurchaseModel? = null
        var failures = 0
        override fun onPurchaseSuccess(purchaseModel: PurchaseModel) { success = purchaseModel }
        override fun onPurchaseFailed() { failures++ }
        override fun onConsumeSuccess(sku: String, purchaseToken: String, transactionId: String, subscriptionId: String?) {}
        override fun onConsumeFailed() {}
        override fun onError(errorMessage: String) {}
        override fun onInAppPurchasesFetched() {}
        override fun onSubscriptionsPurchasesFetched() {}
    }
}
