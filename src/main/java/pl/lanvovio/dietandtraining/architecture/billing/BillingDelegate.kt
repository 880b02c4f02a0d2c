package pl.lanvovio.dietandtraining.architecture.billing

import android.app.Activity
import android.content.Context
import android.content.Intent
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Receives billing responses and user actions, like buying an item.
 * It is responsible for storing prefs with information from this delegate.
 */
interface BillingDelegate {

    /**
     * Removes stored subscription purchases, so a later getSubscriptionPurchase can return null.
     */
    fun clearSubscriptionPurchases()

    /**
     * Consume purchases list when already all purchases obtained.
     */
    fun consumePurchase(purchases: List<PurchaseModel>)

    /**
     * Initializes an instance
     * @param context Android Context
     * @param listener [Listener]
     */
    fun init(context: Context, listener: Listener)

    /**
     * Destroy an instance
     */
    fun destroy()

    /**
     * Initiates the flow for in-app items purchases.
     * When item purchased onPurchaseSuccess method will be called.
     *
     * @param activity               Android Activity
     * @param skuId                  Item SKU
     * @param isSubscriptionPurchase true if item is in category subscriptions
     */
    fun purchaseItem(activity : Activity, skuId : String, isSubscriptionPurchase : Boolean)

    /**
     * Returns sku details.
     * @param skus String list of Skus to get details from.
     * @return sku details of the given Skus.
     */
    fun getSkuDetails(skus: List<String>): Single<List<SkuDetailsModel>>

    /**
     * Requests sku details and passes them to the given listener.
     * @param skus String list of Skus to get details from.
     * @param skuDetailsListener receives the sku details.
     */
    fun getSkuDetails(skus: List<String>, skuDetailsListener: SkuDetailsListener)

    /**
     * Returns purchase that is a valid and active subscription.
     * @return subscription purchase or null
     */
    fun getSubscriptionPurchase(): PurchaseModel?

    fun saveSubscriptionPurchase(purchaseModel: PurchaseModel?)

    /**
     * Receives the subscription purchase list; null means nobody is notified.
     */
    var subscriptionPurchasesListener: ((List<PurchaseModel>) -> Unit)?

    fun shouldConsumeInAppPurchase(): Observable<PurchaseResult>

    /**
     * Emits at most one result, or completes empty when there is nothing to consume.
     */
    fun shouldConsumeSubscriptionPurchase(): Observable<PurchaseResult>

    /**
     * Checks only locally stored purchase data, without querying the billing service.
     */
    fun isSubscriptionExistsLocal(): Boolean

    /**
     * Called by BillingDelegate client when it receives [Intent] from [Activity]#onActivityResult
     * This method handles result codes from the purchase dialog.
     *
     * @param resultCode Code from [Activity.onActivityResult]
     * @param data       Data from [Activity.onActivityResult]
     */
    fun decodePurchaseResult(resultCode: Int, data: Intent?)

    /**
     * SkuDetailsListener used to handle response when requesting SkuDetails
     */
    interface SkuDetailsListener {
        // The list may be null when the details request failed.
        fun skuDetailsResponse(skuDetailsList: List<SkuDetailsModel>?)
    }

    /**
     * Receives true when billing setup succeeded and false when it failed; null stops setup
     * results from reaching any listener.
     */
    var setupFinishedListener: ((Boolean) -> Unit)?

    var setupFinishedSubject: BehaviorSubject<Boolean>


    /**
     * Listener for interested classes which want be notified about events like purchases
     * or errors etc.
     */
    interface Listener {

        /**
         * The purchase method of the delegate success
         *
         * @param purchaseModel the purchased item
         */
        fun onPurchaseSuccess(purchaseModel: PurchaseModel)

        /**
         * The purchase method of the delegate failed
         */
        fun onPurchaseFailed()

        /**
         * The consume item method success
         *
         * @param sku Item SKU
         * @param purchaseToken Item Purchase Token
         * @param transactionId Transaction ID
         * @param subscriptionId Subscription ID
         */
        fun onConsumeSuccess(sku: String, purchaseToken: String, transactionId: String, subscriptionId: String? = null)

        /**
         * The consume item method failed
         */
        fun onConsumeFailed()

        /**
         * There was an error.
         *
         * @param errorMessage Message associated to the error
         */
        fun onError(errorMessage: String)

        /**
         * All info about INAPP purchases callback
         */
        fun onInAppPurchasesFetched()

        /**
         * All info about SUBS purchases callback
         */
        fun onSubscriptionsPurchasesFetched()
    }

    /**
     * Request code compared against the one passed back to onActivityResult before calling
     * decodePurchaseResult.
     */
    companion object {
        /**
         * Handy constant used to track which [Activity] enabled the purchase dialog.
         */
        const val RQ_CODE_PURCHASE = 7009

        /**
         * Preference key under which the subscription purchase is stored.
         */
        const val SUBSCRIPTION_IN_APP_PURCHASE = "pref-purchase-in-app"
    }
}
