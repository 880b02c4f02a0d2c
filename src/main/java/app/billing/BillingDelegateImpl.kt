/*
 * Wraps the Play Billing client. `init` builds a client that reports both purchase updates and
 * connection events back to this object. When setup succeeds, it caches the user's in-app and
 * subscription purchases, reports completed subscriptions, and signals the result through both a
 * subject and a callback. The cached lists later go to PurchaseVerifier to decide what to consume,
 * and `consumePurchase` reports each outcome to the weakly held listener. Purchases start with a
 * subscription details query and a billing flow, and end in `onPurchasesUpdated`, which reports
 * the first completed purchase and acknowledges any unacknowledged ones. One subscription purchase
 * is also kept as JSON in shared preferences.
 */
package app.billing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.lang.ref.WeakReference
import pl.lanvovio.dietandtraining.architecture.billing.BillingDelegate
import pl.lanvovio.dietandtraining.architecture.billing.PurchaseModel
import pl.lanvovio.dietandtraining.architecture.billing.PurchaseResult
import pl.lanvovio.dietandtraining.architecture.billing.SkuDetailsModel
import pl.lanvovio.dietandtraining.architecture.crashlytics.SkuDetailsLoadException
import timber.log.Timber

/**
 * Billing delegate for in-app purchases connected to Google Play.
 *
 * @param subscriptionsHelper helper class for communication with backend
 * @param sharedPreferences shared preferences for storing subscribed purchase
 * @param gson Gson for preferences
 */
class BillingDelegateImpl(
    private val subscriptionsHelper: PurchaseVerifier,
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson
) : BillingDelegate, PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Invoked with true or false at the end of every setup attempt, right after the subject emits;
     * destroy resets it to null.
     */
    override var setupFinishedListener: ((Boolean) -> Unit)? = null
    /**
     * Receives only subscriptions in PURCHASED state found at setup, converted to models with sku,
     * order id and token; if no listener is set when setup finishes, nothing is reported.
     */
    override var subscriptionPurchasesListener: ((separatePurchases: List<PurchaseModel>) -> Unit)? = null

    // The subject is created once; assigned values are ignored.
    override var setupFinishedSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
        set(value) {}

    /**
     * Weak references so the delegate does not keep the caller's context or listener alive; like
     * billingClient they are lateinit, so calling destroy before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contextReference: WeakReference<Context>
    private lateinit var listenerReference: WeakReference<BillingDelegate.Listener>

    /**
     * Replaced on every init and kept until destroy ends its connection.
     */
    private lateinit var billingClient: BillingClient
    private var context: Context? = null
    /**
     * Snapshots filled by onBillingSetupFinished; they stay null until setup succeeds and are
     * passed as they are to PurchaseVerifier, which treats null like an empty list.
     */
    private var inAppPurchases: List<Purchase>? = null
    private var subscriptionPurchases: List<Purchase>? = null

    /**
     * Initialize billing delegate - required before first use. After finishing all operations on this object
     * destroy() method should be called.
     *
     * @param context context, shouldn't be null
     * @param listener listener for starting operations i.e getting products
     */
    override fun init(context: Context, listener: BillingDelegate.Listener) {
        this.context = context
        contextReference = WeakReference(context)
        listenerReference = WeakReference(listener)
        // Ending the previous client before building a new one keeps repeated init calls from
        // leaving an open connection behind.
        if (this::billingClient.isInitialized) {
            billingClient.endConnection()
        }

        // Purchase updates go to onPurchasesUpdated, and startConnection later calls
        // onBillingSetupFinished or onBillingServiceDisconnected on this same object.
        billingClient = BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases().build()
        billingClient.startConnection(this)
    }

    override fun decodePurchaseResult(requestCode: Int, data: Intent?) {
    }

    /**
     * Destroy BillingService, releasing resources.
     */
    override fun destroy() {
        // setupFinishedSubject is not reset, so a later subscriber still receives the last setup
        // result from the BehaviorSubject.
        billingClient.endConnection()
        contextReference.clear()
        listenerReference.clear()
        setupFinishedListener = null
    }

    /**
     * Null removes the stored entry; otherwise the model is written as JSON under one key,
     * replacing any earlier one, and commit writes it synchronously.
     */
    override fun saveSubscriptionPurchase(purchaseModel: PurchaseModel?) {
        if (purchaseModel == null) {
            sharedPreferences
                .edit()
                .remove(SUBSCRIPTION_IN_APP_PURCHASE)
                .apply()
        } else {
            sharedPreferences
                .edit()
                .putString(SUBSCRIPTION_IN_APP_PURCHASE, gson.toJson(purchaseModel))
                .commit()
        }
    }

    /**
     * Only checks that the key is present, not that its JSON can be parsed.
     */
    override fun isSubscriptionExistsLocal(): Boolean {
        return sharedPreferences.contains(SUBSCRIPTION_IN_APP_PURCHASE)
    }

    override fun getSubscriptionPurchase(): PurchaseModel? {
        val subscribedPurchaseString = sharedPreferences
            .getString(SUBSCRIPTION_IN_APP_PURCHASE, null)
        // When nothing is stored the string is null, and Gson returns null for a null input, so
        // the result is null.
        return gson.fromJson(subscribedPurchaseString, PurchaseModel::class.java)
    }

    /**
     * Clear subscribed purchase in-app.
     */
    override fun clearSubscriptionPurchases() {
        sharedPreferences
            .edit()
            .remove(SUBSCRIPTION_IN_APP_PURCHASE)
            .apply()
    }

    /**
     * Method for retrieving purchases which needs to be consumed.
     *
     * @return observable with purchases which need to be consumed
     */
    override fun shouldConsumeInAppPurchase(): Observable<PurchaseResult> {
        // Uses the in-app snapshot taken at setup; before a successful setup it is null, which
        // yields an empty PurchaseResult.
        return subscriptionsHelper
            .findConsumablePurchases(inAppPurchases)
    }

    /**
     * Method for retrieving purchases which needs to be consumed.
     *
     * @return observable with purchases which need to be consumed
     */
    override fun shouldConsumeSubscriptionPurchase() =
            subscriptionsHelper.findConsumablePurchases(subscriptionPurchases)

    /**
     * Consume purchase to mark it in Google system that it is no longer active.
     *
     * @param purchases purchase models
     */
    override fun consumePurchase(purchases: List<PurchaseModel>) {
        // Each token is consumed with its own async call, so the listener gets one success or
        // failure callback per model as each call completes.
        for (purchaseModel in purchases) {
            val consumeParams = ConsumeParams
                .newBuilder()
                .setPurchaseToken(purchaseModel.purchaseToken).build()
            billingClient.consumeAsync(consumeParams) { billingResult, _ ->
                val listener = listenerReference.get()
                listener?.run {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        onConsumeSuccess(
                            purchaseModel.sku,
                            purchaseModel.purchaseToken,
                            purchaseModel.transactionId
                        )
                    } else {
                        onConsumeFailed()
                    }
                }
            }
        }
    }

    /**
     * Purchase item with given sku id.
     *
     * @param activity current activity
     * @param skuId sku id (similar to product id)
     * @param sale sale purchase
     */
    override fun purchaseItem(activity: Activity, skuId: String, sale: Boolean) {
        // Only subscription SKUs are queried, so the lookup is made in the SUBS catalogue.
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(listOf(skuId))
            .setType(BillingClient.SkuType.SUBS)
        billingClient.querySkuDetailsAsync(params.build()) { _, skuDetailsList ->
            if (skuDetailsList != null) {
                skuDetailsList.filter { it.sku == skuId }
                // When details come back, the first entry of the returned list is used for the
                // billing flow.
                if (skuDetailsList.isNotEmpty()) {
                    val billingFlowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(skuDetailsList[0]).build()
                    // The purchase outcome arrives later in onPurchasesUpdated, not here.
                    billingClient.launchBillingFlow(activity, billingFlowParams)
                }
            }
        }
    }

    /**
     * Return information about registered sku's.
     *
     * @param skus list of sku's
     *
     * @return single with information about products
     */
    override fun getSkuDetails(skus: List<String>): Single<List<SkuDetailsModel>> {
        // Wraps the async subscription query in a Single. A non-null list, even an empty one,
        // succeeds with one model per entry, copying sku, prices, currency, trial and period. A
        // null list fails with SkuDetailsLoadException.
        return Single.create<List<SkuDetailsModel>> { emitter ->
            val skuDetailParams = SkuDetailsParams.newBuilder()
                .setSkusList(skus)
                .setType(BillingClient.SkuType.SUBS)
            billingClient.querySkuDetailsAsync(skuDetailParams.build()) { _, skuDetailsList ->
                if (skuDetailsList != null) {
                    val skuDetailsModels = mutableListOf<SkuDetailsModel>()
                    skuDetailsList.forEach {
                        val skuDetail = SkuDetailsModel(it.sku, it.introductoryPriceAmountMicros, it.priceAmountMicros, it.priceCurrencyCode, it.introductoryPrice, it.price, it.freeTrialPeriod, it.subscriptionPeriod)
                        skuDetailsModels.add(skuDetail)
                    }
                    emitter.onSuccess(skuDetailsModels)
                } else {
                    emitter.onError(SkuDetailsLoadException("Sku details empty"))
                }
            }
        }
    }

    /**
     * Callback form of the query above; a null list is reported as a null response instead of an
     * error.
     */
    @Suppress("DEPRECATION")
    override fun getSkuDetails(skus: List<String>, skuDetailsListener: BillingDelegate.SkuDetailsListener) {
        val skuDetailParams = SkuDetailsParams.newBuilder()
            .setSkusList(skus)
            .setType(BillingClient.SkuType.SUBS)
        billingClient.querySkuDetailsAsync(skuDetailParams.build()) { _, skuDetailsList ->
            if(skuDetailsList != null) {
                val skuDetailsModels: MutableList<SkuDetailsModel> = ArrayList()
                skuDetailsList.forEach {
                    val skuDetail = SkuDetailsModel(it.sku, it.introductoryPriceAmountMicros, it.priceAmountMicros, it.priceCurrencyCode, it.introductoryPrice, it.price, it.freeTrialPeriod, it.subscriptionPeriod)
                    skuDetailsModels.add(skuDetail)
                }
                skuDetailsListener.skuDetailsResponse(skuDetailsModels)
            } else {
                skuDetailsListener.skuDetailsResponse(null)
            }
        }
    }

    /**
     * Only logged; no reconnect is attempted here, so a new connection comes only from another
     * init.
     */
    override fun onBillingServiceDisconnected() {
        Timber.d("Billing service disconnected")
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            Timber.e("Billing service connected")
            // Both lists are read synchronously from the client right after a successful
            // connection and kept for the shouldConsume calls.
            inAppPurchases = billingClient.queryPurchases(BillingClient.SkuType.INAPP).purchasesList
            subscriptionPurchases = billingClient.queryPurchases(BillingClient.SkuType.SUBS).purchasesList
            // Subscriptions not in PURCHASED state, such as pending ones, are dropped before the
            // listener sees them.
            subscriptionPurchases?.let { purchases ->
                subscriptionPurchasesListener?.let { listener ->
                    listener.invoke(purchases.filter {
                        it.purchaseState == Purchase.PurchaseState.PURCHASED
                    }.map {
                        PurchaseModel(
                            sku = it.sku,
                            transactionId = it.orderId,
                            purchaseToken = it.purchaseToken
                        )
                    })
                }
            }
        }
        // Emitted for failures too, so subscribers can tell a finished but failed setup from one
        // still in progress.
        val isSuccess = result.responseCode == BillingClient.BillingResponseCode.OK
        setupFinishedSubject.onNext(isSuccess)
        setupFinishedListener?.invoke(isSuccess)
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        // Null when the update carries no purchases; pending purchases are removed here.
        val completedPurchases = purchases?.filter {
            it.purchaseState == Purchase.PurchaseState.PURCHASED
        }
        when {
            // Success needs an OK code and at least one completed purchase; an OK update with only
            // pending purchases also goes to onPurchaseFailed.
            result.responseCode == BillingClient.BillingResponseCode.OK && completedPurchases != null && completedPurchases.isNotEmpty() -> {
                listenerReference.get()?.run {
                    // Only the first completed purchase is reported, together with its renewal
                    // flag and purchase time.
                    val first = completedPurchases[0]
                    onPurchaseSuccess(
                        PurchaseModel(
                            sku = first.sku,
                            transactionId = first.orderId,
                            isAutoRenewing = first.isAutoRenewing,
                            purchaseTime = first.purchaseTime,
                            purchaseToken = first.purchaseToken
                        )
                    )
                }

                // Every completed purchase, not only the first, is acknowledged if it was not
                // already.
                for (purchaseItem in completedPurchases) {
                    if (!purchaseItem.isAcknowledged) {
                        billingClient.acknowledgePurchase(
                            AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchaseItem.purchaseToken)
                                .build(),
                            ::onAcknowledged
                        )
                    }
                }
            }
            else -> {
                listenerReference.get()?.onPurchaseFailed()
            }
        }
    }

    // The acknowledgement result is ignored.
    private fun onAcknowledged(billingResult: BillingResult) {
    }

}

/**
 * Single key for the stored subscription purchase, shared by the save, check, read and clear
 * methods.
 */
private const val SUBSCRIPTION_IN_APP_PURCHASE = "pref-purchase-in-app"
