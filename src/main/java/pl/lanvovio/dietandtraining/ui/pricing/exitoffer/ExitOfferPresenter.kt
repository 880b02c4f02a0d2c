/*
 * Drives an exit-offer pricing screen: it loads exit-offer products from the payment delegate,
 * fetches their store details and shows one discounted offer. setup must run first, because it
 * stores the design style and variant and starts the delegate with this presenter as listener.
 * Once billing reports ready, onBillingInitialized picks a product set and hands the details
 * request to SkuDetailsCallback, which saves the first detail and product into the presenter and
 * fills the view. purchase buys that saved pair, and the listener callbacks log analytics, show
 * errors or close the screen after activation.
 */
package pl.lanvovio.dietandtraining.ui.pricing.exitoffer

import android.content.Context
import android.content.Intent
import androidx.preference.PreferenceManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.architecture.billing.PaymentDelegate
import pl.lanvovio.dietandtraining.architecture.billing.PurchaseModel
import pl.lanvovio.dietandtraining.architecture.billing.SkuDetailsModel
import pl.lanvovio.dietandtraining.architecture.crashlytics.CrashLogger
import pl.lanvovio.dietandtraining.architecture.crashlytics.SkuDetailsLoadException
import pl.lanvovio.dietandtraining.base.BasePresenter
import pl.lanvovio.dietandtraining.core.PreferencesStore
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.serialization.language.LanguageManager
import pl.lanvovio.dietandtraining.navigation.ProductVariant
import pl.lanvovio.dietandtraining.ui.pricing.DesignStyle
import pl.lanvovio.dietandtraining.ui.pricing.PurchaseCancelEvents
import pl.lanvovio.dietandtraining.ui.pricing.subscription.YearlyProduct
import java.util.Locale
import javax.inject.Inject

class ExitOfferPresenter @Inject constructor(
    private val analyticManager: AnalyticsTracker,
    private val languageManager: LanguageManager,
    private val crashReporter: CrashLogger,
    private val paymentDelegate: PaymentDelegate,
    private val prefs: PreferencesStore,
    private val compositeDisposable: CompositeDisposable,
) : BasePresenter<ExitOfferView>(), PaymentDelegate.Listener {

    /**
     * Read in onBillingInitialized, so billing must not report ready before setup has assigned it.
     */
    private lateinit var designStyle: DesignStyle

    /**
     * Set together with skuOffer only in SkuDetailsCallback.onLoaded; while either is null,
     * buildOfferModel returns null and purchase does nothing.
     */
    private var skuDetails: SkuDetailsModel? = null
    private var skuOffer: ProductVariant? = null
    private var exitOfferVariant: String? = null

    /**
     * Needs an attached view with an activity, since baseActivity is force-unwrapped for the
     * delegate.
     */
    fun setup(designStyle: DesignStyle, offerVariant: String?) {
        this.designStyle = designStyle
        exitOfferVariant = offerVariant
        view?.showLoading()
        paymentDelegate.init(this, view?.baseActivity!!)
        // Written before any product loads, so the offer counts as shown even when loading later
        // fails.
        prefs.putBoolean("pref_exit_offer_shown", true)
    }

    fun purchase() {
        // Checkout is logged whenever an offer model exists, even if the purchase below is
        // skipped.
        buildOfferModel()?.let { analyticManager.logBeginCheckoutForPlan(it) }
        skuDetails?.let { skuDetails ->
            skuOffer?.saleProduct?.let {
                // With no isSubscription value the purchase is not started.
                it.isSubscription?.let { isSubscription ->
                    paymentDelegate.purchaseItem(view?.baseActivity!!, skuDetails.sku, isSubscription)
                }
            }
        }
    }

    private fun setTitle(name: String?) {
        name?.let { view?.setTitle(it) }
    }

    private fun setOfferName(productCardTitle: String?) {
        productCardTitle?.let { view?.setOfferName(it) }
    }

    private fun showSkuDetails(
        skuDetails: SkuDetailsModel,
        product: ProductVariant,
    ) {
        trackPeriod(product.saleProduct.duration)
        setTitle(product.saleProduct.shortDescription)
        setOfferName(product.saleProduct.productCardTitle)
        // Intro price as a share of the full price, subtracted from 100.
        view?.setDiscountPercentage(discountPercent(skuDetails.priceAmountMicros, skuDetails.introductoryPriceAmountMicros))
        val offer = buildOfferModel()
        // Currency code plus the per-day price at two decimals in the device locale, with 0 used
        // when no per-day value exists.
        val priceWithCurrency = (offer?.price?.currencyCode + " " + String.format(
            Locale.getDefault(),
            "%.2f",
            offer?.price?.perDay ?: 0F
        ))
        view?.setPrices(skuDetails.price, skuDetails.introductoryPrice, priceWithCurrency)
        // The $introPrice and $price placeholders in the long description become the store's
        // formatted prices.
        product.saleProduct.longDescription?.let {
            view?.setSubtitle(
                it.replace("\$introPrice", skuDetails.introductoryPrice)
                    .replace("\$price", skuDetails.price)
            )
        }
    }

    private fun loadSkuDetails(products: List<ProductVariant>, productType: PaymentDelegate.ProductType) {
        val skuList = mutableListOf<String>()
        // Products without a purchase id add no SKU, so the SKU list can be shorter than products,
        // yet onLoaded pairs the first entry of each.
        products.forEach { it.purchaseId?.let { skuId -> skuList.add(skuId) } }
        paymentDelegate.getSkuDetails(skuList, productType, SkuDetailsCallback(products, this))
    }

    private fun buildOfferModel(): YearlyProduct? =
        if (skuDetails != null && skuOffer != null) {
            // The offer title takes the short description with %price replaced by the full price.
            val price = YearlyProduct.Price.fromSkuDetails(listOf(skuDetails!!), skuOffer!!)
            YearlyProduct(skuOffer!!,
                price,
                skuOffer!!.saleProduct.shortDescription?.replace("%price", price.full))
        } else
            null

    // Durations of up to 31 days are reported as monthly, longer ones as yearly
    private fun trackPeriod(duration: Int) {
        OfferScreenConfig(languageManager.language, if (duration <= 31) "M" else "Y")
            .run {
                // The config event with its bundle is logged first, then the special-offer screen
                // event.
                analyticManager.logEvent(view?.baseActivity, this, this.toBundle())
                analyticManager.logEvent(view?.baseActivity, SpecialOfferScreen)
            }
    }

    /**
     * The result is truncated toward zero: 100,000,000 and 60,000,000 micros give 0.6 × 100 = 60,
     * so 40.
     */
    private fun discountPercent(microsPrice: Long, microsIntroPrice: Long): Int =
        100 - (microsIntroPrice.toDouble() / microsPrice * 100F).toInt()

    fun onPurchaseResult(requestCode: Int, data: Intent?) {
        paymentDelegate.purchaseResult(requestCode, data)
    }

    fun onResume() {
        paymentDelegate.onResume()
    }

    override fun onPurchaseSuccess(purchaseModel: PurchaseModel) {
        buildOfferModel()?.let { analyticManager.logPurchaseForPlan(purchaseModel, it) }
    }

    override fun onPurchaseFailed() {
        analyticManager.logEvent(view?.baseActivity, PurchaseCancelEvents)
    }

    override fun onError(errorMessage: String) {
        view?.showError(errorMessage)
    }

    override fun onActivationStarted() {
        view?.onSuccess()
        view?.showMessage(BaseApplication.instance.getString(R.string.global_activation_in_progress))
    }

    override fun onActivationFinished(success: Boolean) {
        // Success clears the registered flag and closes the screen; failure puts the content back
        // and shows a generic error.
        if (success) {
            view?.hideProgress()
            resetUserRegistered(BaseApplication.instance.applicationContext)
            view?.onCloseClicked()
        } else {
            view?.showContent()
            view?.showGenericError()
        }
    }

    private fun resetUserRegistered(context: Context) {
        // Written to the default shared preferences directly, not through prefs.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putBoolean("pref-user-registered", false)
            .apply()
    }

    override fun onUserNotLoggedIn() {
        resetUserRegistered(BaseApplication.instance.applicationContext)
        view?.closeScreen()
    }

    override fun onConsumeFailed() {
        view?.showTransactionError()
    }

    override fun onBillingInitialized() {
        // Only YEARLY maps to pricingB; every other style uses pricingA.
        val offerStyle = when (designStyle) {
            DesignStyle.YEARLY -> "mobile:android:pricingB"
            else -> "mobile:android:pricingA"
        }
        // A null or empty variant argument falls back to the stored variant, which defaults to
        // empty.
        val exitVariant = exitOfferVariant?.takeIf(String::isNotEmpty)
            ?: prefs.getString("pref_exit_offer_variant", "")
        val productType = PaymentDelegate.ProductType.EXIT_OFFER
        val products =
            paymentDelegate.loadProducts(productType, offerStyle, exitVariant)

        // A null stream from loadProducts loads nothing, so the loading state from setup stays on
        // screen.
        products?.let { products ->
            products.doOnSubscribe { view?.showLoading() }
                .subscribe({ productList ->
                    productList?.let {
                        loadSkuDetails(it, productType)
                    }
                }, { t: Throwable? ->
                    crashReporter.recordException(SkuDetailsLoadException("loadProducts: $t"))
                    view?.showGenericError()
                }, { view?.showContent() })
                .addTo(compositeDisposable)
        }
    }

    override fun destroy() {
        paymentDelegate.destroy()
    }

    /**
     * Nested so it can write the presenter's private state; it keeps the product list to pair with
     * the returned details.
     */
    class SkuDetailsCallback(
        private val products: List<ProductVariant>,
        private val presenter: ExitOfferPresenter,
    ) : PaymentDelegate.SkuDetailsListener {
        override fun onLoadError() {
            presenter.view?.showGenericError()
        }

        override fun onLoaded(skuDetailsList: List<SkuDetailsModel>) {
            // Only index 0 of each list is used; an empty list on either side leaves the screen
            // unchanged.
            if (skuDetailsList.isNotEmpty() && products.isNotEmpty()) {
                presenter.run {
                    skuDetails = skuDetailsList[0]
                    skuOffer = products[0]
                    showSkuDetails(skuDetailsList[0], products[0])
                }
            }
        }
    }
}
