/*
 * Connects in-app billing to the backend: it starts the billing helper, forwards its callbacks to
 * one registered Listener, loads product variants over GraphQL and pairs them with store SKU
 * details, and activates finished purchases on the server. A purchase runs purchaseItem, then
 * purchaseResult, then onPurchaseSuccess, which stores purchaseToConsume. On the next onResume,
 * purchaseSuccess either activates the purchase through payByMobile or consumes it, and
 * onConsumeSuccess then activates it. Snapshots of variants and SKU details are read from
 * preferences and rebuilt from the network when invalid. init or initAndObserve must run first,
 * because they register the listener and initialise billingDelegate.
 */
package pl.lanvovio.dietandtraining.architecture.billing

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.apollographql.apollo.api.Input
import com.google.gson.JsonSyntaxException
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import pl.lanvovio.dietandtraining.architecture.crashlytics.CrashLogger
import pl.lanvovio.dietandtraining.architecture.crashlytics.SkuDetailsLoadException
import pl.lanvovio.dietandtraining.core.PreferencesStore
import pl.lanvovio.dietandtraining.core.session.SessionStorage
import pl.lanvovio.dietandtraining.data.remote.user.UserService
import pl.lanvovio.dietandtraining.navigation.ProductVariant
import pl.lanvovio.dietandtraining.sale.ProductVariantsQuery
import pl.lanvovio.dietandtraining.shop.ShopService
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx2.Rx2Apollo
import timber.log.Timber

/**
 * Registers itself as the BillingDelegate listener, so billing events arrive through the overrides
 * below.
 */
class PaymentDelegate(
    private val apolloClient: ApolloClient,
    private val billingDelegate: BillingDelegate,
    private val crashReporter: CrashLogger,
    private val compositeDisposable: CompositeDisposable,
    private val productService: ShopService,
    private val accountManager: SessionStorage,
    private val userService: UserService,
    private val preferences: PreferencesStore
) : BillingDelegate.Listener {

    /**
     * Stays null until init or initAndObserve runs; every forward uses a safe call, so events that
     * arrive earlier are dropped.
     */
    private var listener: Listener? = null

    /**
     * Holds the latest successful purchase so that onResume can hand it to purchaseSuccess.
     */
    private var purchaseToConsume: PurchaseModel? = null

    /**
     * firstOrError takes only the first setup result and errors if the subject completes without
     * emitting one.
     */
    fun initAndObserve(listener: Listener?, context: Context): Single<Boolean> {
        this.listener = listener
        billingDelegate.init(context, this)
        return billingDelegate.setupFinishedSubject.firstOrError()
    }

    fun init(listener: Listener, context: Context) {
        this.listener = listener
        billingDelegate.init(context, this)
        // Only a successful setup reaches the listener; a false result produces no callback.
        billingDelegate.setupFinishedListener = { isSetUp ->
            when (isSetUp) {
                true -> listener.onBillingInitialized()
                else -> Unit
            }
        }
    }

    fun onResume() {
        // Has no effect until a purchase has succeeded; after that, every resume re-enters
        // purchaseSuccess with the stored purchase.
        purchaseToConsume?.let {
            purchaseSuccess(it)
        }
    }

    override fun onConsumeFailed() {
        listener?.onConsumeFailed()
    }

    override fun onConsumeSuccess(
        sku: String,
        purchaseToken: String,
        transactionId: String,
        subscriptionId: String?
    ) {
        // Any PurchaseModel parameters not passed here keep their default values.
        consumeSuccess(
            PurchaseModel(
                sku,
                purchaseToken,
                transactionId,
                subscriptionId = subscriptionId
            )
        )
    }

    override fun onError(errorMessage: String) {
        listener?.onError(errorMessage)
    }

    override fun onPurchaseFailed() {
        listener?.onPurchaseFailed()
    }

    override fun onPurchaseSuccess(purchaseModel: PurchaseModel) {
        // Stored before the listener is notified, so the following onResume can activate or
        // consume it.
        purchaseToConsume = purchaseModel
        listener?.onPurchaseSuccess(purchaseModel)
    }

    override fun onInAppPurchasesFetched() {

    }

    override fun onSubscriptionsPurchasesFetched() {

    }

    fun destroy() {
        billingDelegate.destroy()
    }

    fun purchaseItem(activity: Activity, sku: String, isSubscription: Boolean) {
        billingDelegate.purchaseItem(activity, sku, isSubscription)
    }

    fun purchaseResult(resultCode: Int, data: Intent?) {
        // A null Intent is only logged, and billingDelegate decodes nothing.
        data?.let {
            billingDelegate.decodePurchaseResult(resultCode, it)
        } ?: Timber.d("Purchase result returned empty data")
    }

    private fun consumeSuccess(purchase: PurchaseModel?) {
        purchase?.let {
            // Saved before the backend call; the onNext in payByMobile later clears the saved
            // subscription purchases.
            billingDelegate.saveSubscriptionPurchase(it)
            payByMobile(it.sku, it.purchaseToken, it.transactionId, it.subscriptionId)
        }
    }

    /**
     * Fails when the normal variants are null or empty. The exit snapshot is null when the exit
     * variants are missing or empty, or when exitTag is blank; for example, exitTag "" gives
     * Pair(normal, null) even if exit variants came back. Otherwise zipWith waits for both SKU
     * lookups, and a failure in either one fails the result.
     */
    fun fetchProductSnapshot(tag: String?, exitTag: String?): Single<Pair<ProductsSnapshot, ProductsSnapshot?>> {
        return Single.fromObservable(loadProducts(tag, exitTag)).flatMap { productVariants ->
            if (productVariants.first.isNullOrEmpty()) {
                Single.error(Throwable("Products are empty, nothing to do"))
            } else if (productVariants.second.isNullOrEmpty() || exitTag.isNullOrBlank()) {
                getSkuSnapshotDetails(productVariants.first!!).map { Pair(it, null) }
            } else {
                getSkuSnapshotDetails(productVariants.first!!).zipWith(getSkuSnapshotDetails(productVariants.second!!))
                { pricing, exitOffer -> Pair(pricing, exitOffer) }
            }
        }
    }

    private fun loadProducts(tag: String? = null, exitTag: String? = null): Observable<Pair<List<ProductVariant>?, List<ProductVariant>?>> {
        // Always sends a null promo code; the query runs on the io scheduler and results are
        // delivered on the main thread.
        return Rx2Apollo.from(
            apolloClient.query(
                ProductVariantsQuery(
                    tag = Input.optional(tag), promoCode = Input.optional(null), exitTag = Input.optional(exitTag)
                )
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Any null along data.sale yields null for that side of the pair instead of an
                // error.
                Pair(
                    it.data?.sale?.tags?.map {
                        it.fragments.productVariant
                    }, it.data?.sale?.exitTags?.map {
                        it.fragments.productVariant
                    }
                )
            }
    }

    fun getSkuDetails(purchaseIds: List<String>, productType: ProductType, listener: SkuDetailsListener) {
        // A valid cached snapshot returns its stored skuDetails whatever purchaseIds contains.
        // Otherwise, a null list from billing is recorded and reported through onLoadError.
        getSnapshot(productType)?.run {
            if (isValid()) {
                listener.onLoaded(skuDetails)
                return
            }
        }
        billingDelegate.getSkuDetails(purchaseIds, object : BillingDelegate.SkuDetailsListener {
            override fun skuDetailsResponse(skuDetailsList: List<SkuDetailsModel>?) {
                skuDetailsList?.let {
                    listener.onLoaded(it)
                } ?: run {
                    crashReporter.recordException(SkuDetailsLoadException("getSkuDetails == null"))
                    listener.onLoadError()
                }
            }
        })
    }

    /**
     * Reactive overload; getSkuSnapshotDetails maps and zips its result.
     */
    private fun getSkuDetails(purchaseIds: List<String>) = billingDelegate.getSkuDetails(purchaseIds)

    fun getSnapshot(productType: ProductType): ProductsSnapshot? {
        // Each product type has its own preference key, so the normal and exit-offer snapshots are
        // cached separately.
        val pref = when (productType) {
            ProductType.NORMAL -> "pref_pricing_data"
            ProductType.EXIT_OFFER -> "pref_pricing_exit_offer_data"
        }

        return try {
            preferences.getSerializable(pref, ProductsSnapshot::class.java)
        } catch (e: JsonSyntaxException) {
            Timber.d(
                e,
                "Products snapshot did not deserialize correctly"
            )
            null
        }
    }

    fun loadProducts(
        productType: ProductType,
        tag: String? = null,
        exitTag: String? = null
    ): Observable<List<ProductVariant>> {
        // A valid snapshot is returned without comparing its tag to the requested tag.
        getSnapshot(productType)?.run {
            if (isValid()) {
                return Observable.just(productVariants)
            }
        }
        // A missing list fails the stream, as RxJava does for a null map result.
        return loadProducts(tag, exitTag).map {
            when (productType) {
                ProductType.NORMAL -> it.first
                ProductType.EXIT_OFFER -> it.second
            } ?: throw NullPointerException("No products for $productType")
        }
    }

    private fun getSkuSnapshotDetails(products: List<ProductVariant>) =
        getSkuDetails(products.mapNotNull { it.purchaseId }).map {
            // Stamped in epoch seconds, the unit isValid reads back.
            ProductsSnapshot(System.currentTimeMillis() / 1000, products, it)
        }

    private fun payByMobile(sku: String, purchaseToken: String, transactionId: String, subscriptionId: String?) {
        // With a session token, each emitted item is replaced by the refreshed user, who is also
        // stored in accountManager; without a token, the buyProduct result passes through. Each
        // onNext clears the saved subscription purchases. Completion reports success and an error
        // reports failure, so a stream that completes empty still reports success. The
        // subscription is added to compositeDisposable and lives as long as that container.
        productService.buyProduct(sku, purchaseToken, transactionId, subscriptionId)
            .doOnSubscribe { listener?.onActivationStarted() }
            .flatMap { subscription ->
                when (accountManager.hasToken()) {
                    true -> {
                        userService.getUser().doOnNext { user -> accountManager.setUser(user) }
                    }
                    else -> {
                        Observable.just(subscription)
                    }
                }
            }
            .subscribeBy(
                onError = { e ->
                    crashReporter.recordException(SkuDetailsLoadException("payByMobile: $e"))
                    listener?.onActivationFinished(false)
                },
                onComplete = {
                    listener?.onActivationFinished(true)
                },
                onNext = {
                    billingDelegate.clearSubscriptionPurchases()
                })
            .addTo(compositeDisposable)
    }

    private fun purchaseSuccess(purchaseModel: PurchaseModel) {
        // Without a session token, only onUserNotLoggedIn is sent and the stored purchase is left
        // in place. Auto-renewing purchases are activated directly; the others are consumed first
        // and activated from onConsumeSuccess.
        if (accountManager.hasToken()) {
            when (purchaseModel.isAutoRenewing) {
                true -> payByMobile(
                    purchaseModel.sku,
                    purchaseModel.purchaseToken,
                    purchaseModel.transactionId,
                    purchaseModel.subscriptionId
                )
                else -> billingDelegate.consumePurchase(listOf(purchaseModel))
            }
        } else {
            listener?.onUserNotLoggedIn()
        }
    }

    /**
     * Chooses both the preference key in getSnapshot and which half of the loaded pair
     * loadProducts returns.
     */
    enum class ProductType {
        NORMAL,
        EXIT_OFFER
    }

    /**
     * Implemented by the screen that drives the purchase; every callback is forwarded from
     * billingDelegate or sent by the activation flow above.
     */
    interface Listener {
        fun onBillingInitialized()
        fun onActivationStarted()
        fun onActivationFinished(success: Boolean)
        fun onError(errorMessage: String)
        fun onPurchaseSuccess(purchaseModel: PurchaseModel)
        fun onPurchaseFailed()
        fun onUserNotLoggedIn()
        fun onConsumeFailed()
    }

    /**
     * For each skuDetailsResponse received, the code calls exactly one of these two methods.
     */
    interface SkuDetailsListener {
        fun onLoaded(skuDetailsList: List<SkuDetailsModel>)
        fun onLoadError()
    }
}
