/*
 * Drives the yearly pricing screen through PaymentDelegate. init gives the delegate this listener
 * and the view's activity, onBillingInitialized starts the product load, and the loaded products
 * are paired with store SKU details before reaching view.showProducts. Purchase outcomes come back
 * through the Listener callbacks, which log analytics, clear the registered flag and tell the view
 * to finish, log in or show errors. purchaseFailed steers handleBack toward the exit offer, and
 * pendingItem is the plan credited when a purchase succeeds.
 */
package pl.lanvovio.dietandtraining.ui.pricing.subscription

import android.content.Context
import android.content.Intent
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
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.services.remoteconfig.RemoteConfigProvider
import pl.lanvovio.dietandtraining.core.PreferencesStore
import pl.lanvovio.dietandtraining.core.session.SessionStorage
import pl.lanvovio.dietandtraining.navigation.ProductVariant
import pl.lanvovio.dietandtraining.ui.pricing.ChoosePlanEvents
import pl.lanvovio.dietandtraining.ui.pricing.PurchaseCancelEvents

abstract class YearlyPricingPresenter(
    private val analyticManager: AnalyticsTracker,
    private val crashReporter: CrashLogger,
    private val paymentDelegate: PaymentDelegate,
    private val prefs: PreferencesStore,
    private val accountManager: SessionStorage,
    private val compositeDisposable: CompositeDisposable,
    private val remoteConfigProvider: RemoteConfigProvider
) : BasePresenter<YearlyPricingScreen>(), PaymentDelegate.Listener {
    /**
     * Set by onPurchaseFailed, reset by onPurchaseSuccess, and read by handleBack.
     */
    private var purchaseFailed: Boolean = false
    /**
     * Set through setPendingItem. onPurchaseSuccess logs the purchase only when this is non-null.
     */
    private var pendingItem: YearlyProduct? = null

    protected val analytics: AnalyticsTracker
        get() = analyticManager

    //region Load products
    private fun loadProducts() {
        val productType = PaymentDelegate.ProductType.NORMAL
        // When loadProducts returns null, the whole chain is skipped and no progress, error or
        // products are shown.
        val subscription = paymentDelegate.loadProducts(productType, "mobile:android:pricingB")
            ?.doOnSubscribe { view?.showProgress(); view?.onLoadingStart() }
            ?.subscribeBy({
                crashReporter.recordException(SkuDetailsLoadException("loadProducts: $it"))
                view?.showEmptyListError()
            }, {
                view?.hideProgressDialog()
                view?.onLoadingEnded()
            }, {
                // A null or empty list stops here, so the screen gets neither products nor an
                // error.
                if (it != null && it.isNotEmpty()) {
                    loadSkuDetails(it, productType)
                }
            })
        subscription?.addTo(compositeDisposable)
    }

    private fun loadSkuDetails(products: List<ProductVariant>, productType: PaymentDelegate.ProductType) {
        // Products without a purchaseId are left out of the SKU query, but the full products list
        // still goes to showProducts.
        paymentDelegate.getSkuDetails(products.mapNotNull { it.purchaseId },
            productType,
            object : PaymentDelegate.SkuDetailsListener {
                override fun onLoadError() {
                    view?.showEmptyListError()
                }

                override fun onLoaded(skuDetailsList: List<SkuDetailsModel>) {
                    timber.log.Timber.d("Loaded sku details list: $skuDetailsList")
                    view?.showProducts(products, skuDetailsList)
                }
            })
    }
    //endregion

    open fun purchaseSku(sku: String, isLifetime: Boolean) {
        // Throws NullPointerException when no view or activity is attached.
        this.paymentDelegate.purchaseItem(view?.baseActivity!!, sku, isLifetime)
    }

    open fun handlePurchaseResult(resultCode: Int, data: Intent?) {
        paymentDelegate.purchaseResult(resultCode, data)
    }

    open fun resume() {
        analyticManager.logEvent2(view?.baseActivity, ChoosePlanEvents)
        paymentDelegate.onResume()
    }

    fun setPendingItem(item: YearlyProduct?) {
        pendingItem = item
    }

    override fun attachView(view: YearlyPricingScreen) {
        super.attachView(view)
        // The users count is fetched on the io scheduler and delivered on the main thread. The
        // subscription is registered through addDisposable rather than compositeDisposable.
        val subSubtitle = remoteConfigProvider.getUsersCount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { view.refreshSubtitle(it) }
        addDisposable(subSubtitle)
    }

    override fun destroy() {
        paymentDelegate.destroy()
    }

    //region PaymentDelegate callbacks
    override fun onActivationFinished(success: Boolean) {
        if (success) {
            view?.hideProgress()
            // A successful activation and onUserNotLoggedIn both reset pref-user-registered before
            // the view navigates.
            clearRegisteredFlag(BaseApplication.instance.applicationContext)
            view?.onActivationComplete()
        } else {
            view?.hideProgressDialog()
            view?.showEmptyListError()
        }
    }

    private fun clearRegisteredFlag(context: Context) {
        // Writes to the default shared preferences. apply commits asynchronously, so the call does
        // not block the caller.
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .putBoolean("pref-user-registered", false)
            .apply()
    }

    override fun onActivationStarted() {
        view?.onSuccess()
        view?.showMessage(BaseApplication.instance.getString(R.string.global_activation_in_progress))
    }

    override fun onBillingInitialized() {
        loadProducts()
    }

    override fun onConsumeFailed() {
        view?.showTransactionFailed()
    }

    override fun onError(errorMessage: String) {
        view?.showError(errorMessage)
    }

    override fun onPurchaseFailed() {
        purchaseFailed = true
        analyticManager.logEvent2(eventType = PurchaseCancelEvents)
    }

    override fun onPurchaseSuccess(purchaseModel: PurchaseModel) {
        purchaseFailed = false
        this.pendingItem?.let {
            analytics.logPurchaseForPlan(purchaseModel, it)
        }
    }

    override fun onUserNotLoggedIn() {
        clearRegisteredFlag(BaseApplication.instance.applicationContext)
        view?.openLogin()
    }
    //endregion

    override fun init() {
        // Must run after attachView, since baseActivity is read with !!.
        paymentDelegate.init(this, view?.baseActivity!!)
    }

    open fun handleBack() {
        if (purchaseFailed) {
            // Example: after a failed purchase, with pref_exit_offer_shown false, no session token
            // and a non-empty stored variant, back shows the exit offer. Any other combination
            // falls through to close.
            if (!prefs.getBoolean("pref_exit_offer_shown", false) && !accountManager.hasToken()) {
                val exitOfferVariant = prefs.getString("pref_exit_offer_variant", "")
                if (exitOfferVariant != null && exitOfferVariant.isNotEmpty()) {
                    view?.showExitOffer()
                    return
                }
            }
        }
        view?.close()
    }
}
