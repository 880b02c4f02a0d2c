/*
 * Drives the pricing screen: attaching a view logs an analytics event and shows a user count from
 * remote config, and the billing calls wire this presenter to the payment delegate as its
 * listener. Product loading starts only when the delegate reports billing ready. Each emitted
 * product list is grouped by category into plan cards and enriched with store SKU prices before
 * being handed to the view. The view must call setSelectedItem before purchaseSelectedItem. The
 * delegate's purchase callbacks set purchaseInProgress, which onExitRequested later reads to
 * choose between an exit offer and closing the screen.
 */
package pl.lanvovio.dietandtraining.ui.pricing.modern

import android.content.Context
import androidx.preference.PreferenceManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.architecture.billing.PaymentDelegate
import pl.lanvovio.dietandtraining.architecture.billing.PurchaseModel
import pl.lanvovio.dietandtraining.architecture.billing.SkuDetailsModel
import pl.lanvovio.dietandtraining.architecture.crashlytics.CrashLogger
import pl.lanvovio.dietandtraining.architecture.crashlytics.SkuDetailsLoadException
import pl.lanvovio.dietandtraining.base.BasePresenter
import pl.lanvovio.dietandtraining.base.DialogView
import pl.lanvovio.dietandtraining.core.PreferencesStore
import pl.lanvovio.dietandtraining.core.session.SessionStorage
import pl.lanvovio.dietandtraining.core.model.ProductPlanItem
import pl.lanvovio.dietandtraining.navigation.ProductVariant
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.extensions.isNotNull
import pl.lanvovio.dietandtraining.services.remoteconfig.RemoteConfigProvider
import pl.lanvovio.dietandtraining.ui.pricing.ChoosePlanEvents
import pl.lanvovio.dietandtraining.ui.pricing.ComplexVariantEvents
import pl.lanvovio.dietandtraining.ui.pricing.PurchaseCancelEvents
import pl.lanvovio.dietandtraining.ui.pricing.SeparateVariantEvents
import javax.inject.Inject

class ModernPricingPresenter @Inject constructor(private val analyticManager: AnalyticsTracker,
                             private val paymentDelegate: PaymentDelegate,
                             private val prefs: PreferencesStore,
                             private val crashReporter: CrashLogger,
                             private val accountManager: SessionStorage,
                             private val compositeDisposable: CompositeDisposable,
                             private val remoteConfigProvider: RemoteConfigProvider)
    : BasePresenter<PricingView>(), PaymentDelegate.Listener {

    /**
     * Null until the view calls setSelectedItem; purchaseSelectedItem and onPurchaseSuccess read
     * it.
     */
    private var selectedItem: ProductPlanItem? = null
    /**
     * Set to true by onPurchaseFailed and to false by onPurchaseSuccess; only onExitRequested
     * reads it.
     */
    private var purchaseInProgress: Boolean = false

    override fun attachView(view: PricingView) {
        super.attachView(view)

        // Logged on every attach, so re-attaching the same screen logs the event again.
        analyticManager.logEvent(view.baseActivity, ChoosePlanEvents)

        // Fetched on the io scheduler and delivered on the main thread because the result touches
        // the view; the lambda uses the attached view parameter rather than the nullable property.
        val d = remoteConfigProvider
                .getUsersCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { pricingUsersCount ->
                    view.showUsersCount(pricingUsersCount)
                }

        // Uses the base class container, while loadProducts adds its subscription to the injected
        // compositeDisposable.
        addDisposable(d)
    }

    fun initBilling() {
        // Unchecked cast: the attached view must also implement DialogView, or this throws.
        val dialogView = view as DialogView
        // Passing this as the listener is what later triggers onBillingInitialized and then
        // loadProducts.
        paymentDelegate.init(this, dialogView.activity)
    }

    fun releaseBilling() {
        paymentDelegate.destroy()
    }

    fun resumeBilling() {
        paymentDelegate.onResume()
    }

    private fun loadSkuDetails(products: List<ProductVariant>, productType: PaymentDelegate.ProductType) {
        // Variants without a purchaseId are left out of the store query but still become cards
        // below, so they never receive store prices; for ids [a, null, b] the query is [a, b].
        val skuList = products.mapNotNull { it.purchaseId }.toList()

        paymentDelegate.getSkuDetails(skuList, productType,
                object : PaymentDelegate.SkuDetailsListener {
                    override fun onLoaded(skuDetailsList: List<SkuDetailsModel>) {

                        // get the list of available products
                        val cards = mutableListOf<ModernPricingBaseFragment.ProductCategory>()

                        val itemsList = mutableListOf<ProductVariant>()

                        // Variants with a null category are dropped here, which makes the later
                        // category!! calls valid.
                        for (item in products) {
                            if (item.saleProduct.category.isNotNull()) {
                                itemsList.add(item)
                            }
                        }

                        // groupBy keeps first-seen order, so categories A, B, A produce cards A
                        // with the first and third variants, then B with the second.
                        val itemsByCategory = itemsList.groupBy { it.saleProduct.category!! }

                        for (category in itemsByCategory) {
                            val categoryName = category.key.name
                            val productsInCategory = mutableListOf<ProductPlanItem>()

                            for (variant in category.value) {
                                val productItem = ProductPlanItem()

                                productItem.purchaseId = variant.purchaseId
                                productItem.category = variant.saleProduct.category!!.name
                                productItem.duration = variant.saleProduct.duration
                                productItem.paymentFrequency = variant.saleProduct.lengthLabel
                                productItem.productCardTitle = variant.saleProduct.productCardTitle
                                productItem.shortDescription = variant.saleProduct.shortDescription
                                // Only an explicit false maps to 0; both true and null map to 1.
                                productItem.isSubscription = (if (variant.saleProduct.isSubscription != false) 1 else 0)
                                productItem.type = variant.saleProduct.type
                                productItem.isBestseller = variant.saleProduct.isBestseller ?: false
                                productItem.trialDuration = variant.saleProduct.trialDuration
                                // A missing regular amount becomes 0.0; applySkuDetails overwrites
                                // the price whenever a matching SKU is found.
                                productItem.price = variant.saleProduct.price.regular.amount ?: 0.0

                                // applySkuDetails mutates productItem and returns the same
                                // instance.
                                val item = applySkuDetails(skuDetailsList, productItem)

                                productsInCategory.add(item)
                            }

                            cards.add(ModernPricingBaseFragment.ProductCategory(categoryName, productsInCategory))
                        }

                        // Null-checked calls skip the UI update if the view detached before the
                        // store answered.
                        view?.showCategories(cards)
                        view?.showContent2()
                    }

                    override fun onLoadError() {
                        // On a store error the cards are cleared, and nothing is logged here.
                        view?.clearCategories()
                    }
                })
    }

    /**
     * Linear scan where the first SKU whose id matches wins; with a null list or no match, the
     * item keeps its fallback values.
     */
    private fun applySkuDetails(skuDetails: List<SkuDetailsModel>?, item: ProductPlanItem): ProductPlanItem {
        if (skuDetails == null) {
            return item
        }

        for (skuDetail in skuDetails) {
            if (skuDetail.sku != item.purchaseId) continue

            // The introductory price is preferred whenever its micros are positive: with intro
            // 4990000 and regular 9990000, setMicroPrice receives 4990000.0.
            val isIntroductoryOfferAvailable = skuDetail.introductoryPriceAmountMicros > 0

            item.setMicroPrice((if (isIntroductoryOfferAvailable)
                skuDetail.introductoryPriceAmountMicros
            else
                skuDetail.priceAmountMicros).toDouble())

            item.currency = skuDetail.priceCurrencyCode

            val price = if (isIntroductoryOfferAvailable)
                skuDetail.introductoryPrice.toString()
            else
                skuDetail.price.toString()

            // A store price of "$4.99" and a paymentFrequency of "month" give "$4.99 / month".
            item.displaySkuPrice = "$price / ${item.paymentFrequency}"

            // Trial and subscription periods are copied whether or not an introductory offer
            // applies.
            item.freeTrialPeriod = skuDetail.freeTrialPeriod
            item.subscriptionPeriod = skuDetail.subscriptionPeriod

            break
        }

        return item
    }

    override fun onActivationStarted() {
        val loadingMessage = BaseApplication.instance.getString(R.string.global_activation_in_progress)
        // The !! throws if activation starts while no view is attached.
        view!!.showMessage(loadingMessage)
    }

    override fun onActivationFinished(success: Boolean) {
        // Both branches hide progress; on success the registration flag is cleared and the view
        // navigates back, and on failure a bare Throwable goes to the base handleError.
        if (success) {
            view?.hideProgress()
            clearRegistrationAndShowLogin()
        } else {
            view?.hideProgress()
            handleError(Throwable())
        }
    }

    override fun onBillingInitialized() {
        loadProducts()
    }

    override fun onPurchaseFailed() {
        // This is the flag that lets onExitRequested offer the exit variant.
        purchaseInProgress = true
        analyticManager.logEvent(view?.baseActivity, PurchaseCancelEvents)
    }

    override fun onPurchaseSuccess(purchaseModel: PurchaseModel) {
        purchaseInProgress = false

        // The purchase is reported to analytics only when a plan had been selected.
        selectedItem?.let {
            analyticManager.logPurchase(purchaseModel, it)
        }
    }

    override fun onError(errorMessage: String) {
        view?.showError(errorMessage)
    }

    override fun onConsumeFailed() {
        view?.showTransactionError()
    }

    override fun onUserNotLoggedIn() {
        // Clears the registration flag and restarts the activity rather than navigating back.
        clearRegistrationAndShowSignup()
    }

    fun loadProducts() {
        // The same productType is reused for the SKU query in loadSkuDetails.
        val productType = PaymentDelegate.ProductType.NORMAL
        val variant = "mobile:android:pricingA"

        // The delegate may return null, and then the safe-call chain below does nothing: no
        // progress is shown and nothing is subscribed.
        val observable = paymentDelegate.loadProducts(productType, variant)

        // No schedulers are set here, so the threads used depend on the observable the delegate
        // returns.
        observable?.doOnSubscribe { view?.showProgress(); view?.hideNoInternetState() }
                ?.subscribeBy(
                        onError = {
                            crashReporter.recordException(SkuDetailsLoadException("loadProducts: $it"))
                            handleError(it)
                        },
                        onComplete = {
                            view?.hideProgressDialog()
                        },
                        onNext = { products ->
                            if (!products.isNullOrEmpty()) {
                                // A null or empty emission is ignored, leaving the current cards
                                // unchanged; each non-empty emission starts its own SKU query.
                                loadSkuDetails(products, productType)
                            }
                        }
                )?.addTo(compositeDisposable)
    }

    /**
     * Writes to the default shared preferences; apply() updates memory immediately and persists
     * asynchronously.
     */
    private fun clearRegistrationFlag(context: Context) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = sharedPreferences.edit()
        editor.putBoolean("pref-user-registered", false)

        editor.apply()
    }

    fun onExitRequested() {
        // After a failed purchase, show the exit offer once if a variant is configured
        if (purchaseInProgress && !prefs.getBoolean("pref_exit_offer_shown", false) && !accountManager.hasToken()) {
            val exitOfferVariant = prefs.getString("pref_exit_offer_variant", "")
            // A null or empty variant falls through to closeScreen.
            if (exitOfferVariant?.isNotEmpty() == true) {
                // Returns without closing; the listener decides what happens next.
                view?.notifyListener()
                return
            }
        }

        view?.closeScreen()
    }

    /**
     * Returns null when no plan is selected and Unit otherwise, so a caller can test the result
     * for null to detect the missing selection.
     */
    fun purchaseSelectedItem(): Unit? {
        if (selectedItem == null) {
            return null
        }

        view?.let {
            val activity = it.baseActivity!!
            // Requires a non-null activity and purchaseId; a variant without a purchaseId would
            // throw here.
            paymentDelegate.purchaseItem(activity, selectedItem!!.purchaseId!!, selectedItem!!.isSubscription())
        }

        // Logged even when no view was attached and no purchase was launched.
        analyticManager.logBeginCheckout(selectedItem!!)
        return Unit
    }

    fun setSelectedItem(productPlanItem: ProductPlanItem) {
        selectedItem = productPlanItem
    }

    private fun clearRegistrationAndShowLogin() {
        clearRegistrationFlag(BaseApplication.instance.applicationContext)
        view?.navigateBack()
    }

    private fun clearRegistrationAndShowSignup() {
        clearRegistrationFlag(BaseApplication.instance.applicationContext)
        view?.restartActivity()
    }

    fun onPageSelected(position: Int) {
        trackPageView(position)
    }

    fun trackPageView(index: Int) {
        // Page 0 logs the complex-variant event and page 1 the separate-variant event; other
        // indices log nothing.
        when (index) {
            0 -> analyticManager.logEvent(view?.baseActivity, ComplexVariantEvents)
            1 -> analyticManager.logEvent(view?.baseActivity, SeparateVariantEvents)
        }
    }
}
