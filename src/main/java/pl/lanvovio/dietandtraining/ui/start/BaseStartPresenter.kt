/*
 * Drives the start screen. It owns the billing delegate's lifecycle, routes the intent's start
 * action to pricing, steps through onboarding pages and decides where the last page leads.
 * initBilling registers this presenter as the billing listener, hooks the subscription callback
 * and schedules proceed one second later. Subscription results set hasPurchase, which navigateNext
 * then reads together with two registration preference checks. Changing language stores it, logs
 * an event, restarts the start screen on a cleared task and queues a pricing prefetch.
 */
package pl.lanvovio.dietandtraining.ui.start

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.DietAppConfig
import pl.lanvovio.dietandtraining.architecture.billing.BillingDelegate
import pl.lanvovio.dietandtraining.architecture.billing.PricingPrefetchWorker
import pl.lanvovio.dietandtraining.architecture.billing.PurchaseModel
import pl.lanvovio.dietandtraining.base.BasePresenter
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.buildinfo.AppVersion
import pl.lanvovio.dietandtraining.extensions.startAndFinish
import pl.lanvovio.dietandtraining.serialization.language.Language
import pl.lanvovio.dietandtraining.serialization.language.LanguageManager
import pl.lanvovio.dietandtraining.core.PreferencesStore
import pl.lanvovio.dietandtraining.core.session.SessionStorage
import pl.lanvovio.dietandtraining.ui.main.PricingForwardingRequest
import pl.lanvovio.dietandtraining.ui.pricing.DesignStyle
import pl.lanvovio.dietandtraining.ui.pricing.modern.PricingLayout
import pl.lanvovio.dietandtraining.ui.splash.SplashTarget

abstract class BaseStartPresenter constructor(val analyticManager: AnalyticsTracker,
                                              private val accountManager: SessionStorage,
                                              private val billingDelegate: BillingDelegate,
                                              private val languageManager: LanguageManager,
                                              private val prefs: PreferencesStore) : BasePresenter<StartMvpView>(), BillingDelegate.Listener {

    /**
     * When true, trackOnboardingPage logs nothing.
     */
    private var onboardingTracked: Boolean = false
    /**
     * Written only by setReadyFlag.
     */
    private var readyFlag: Boolean = false
    /**
     * Set from the subscription consume check and read by navigateNext on the last page.
     */
    private var hasPurchase = false

    /**
     * Subclasses continue the start flow here, one second after each initBilling.
     */
    protected abstract fun proceed()

    open fun initBilling() {
        // Needs an attached view with an activity; the !! throws otherwise.
        billingDelegate.init(view?.baseActivity!!, this)
        billingDelegate.subscriptionPurchasesListener = { onSubscriptionPurchases(it) }
        // A new delayed call is posted on each initBilling, so proceed runs once per call.
        Handler().postDelayed({
            proceed()
        }, 1000L)
        view?.showFirstPage()
    }

    open fun releaseBilling() = billingDelegate.destroy()

    open fun saveAppVersion() {
        // Records the running version and resets the exit offer flag on each initActivity.
        prefs.putString("pref_app_version_name", AppVersion.versionName)
        prefs.putInt("pref_app_version_code", AppVersion.buildNumber)
        prefs.putBoolean("pref_exit_offer_shown", false)
    }

    private fun getParameter() = view?.baseActivity?.intent?.getStringExtra("extra_parameter")
    private fun getAdditionalParameter() = view?.baseActivity?.intent?.getStringExtra("extra_additional_parameter")
    /**
     * The safe cast turns a missing or differently typed extra into null, which falls through to
     * the else branch.
     */
    private fun getDynamicAction() = (view?.baseActivity?.intent?.getSerializableExtra("extra_dynamic_action") as? SplashTarget?)

    /**
     * Returns null when no view is attached or no pricing action is requested, and Unit after
     * pricing is started.
     */
    fun handleStartAction(): Unit? {
        val view = view ?: return null
        return when (getDynamicAction()) {
            SplashTarget.PRICING -> {
                val designStyle = DesignStyle.fromValue(getParameter())
                // An unreadable additional parameter falls back to the COMPLEX layout.
                val pricingLayout = PricingLayout.fromValue(getAdditionalParameter()) ?: PricingLayout.COMPLEX
                view.startPricingActivity(PricingForwardingRequest(selectedPlan = pricingLayout, designStyle = designStyle))
            }
            SplashTarget.SPECIAL_OFFER -> {
                val specialOfferTag = getParameter()
                // A special offer always uses the yearly design; the tag may be null.
                view.startPricingActivity(PricingForwardingRequest(designStyle = DesignStyle.YEARLY, showSpecialOffer = true, specialOfferTag = specialOfferTag))
            }
            else -> null
        }
    }

    override fun onError(errorMessage: String) {
        view?.showError(errorMessage)
    }

    override fun onInAppPurchasesFetched() {
    }

    override fun onSubscriptionsPurchasesFetched() {
    }

    protected open fun onPurchaseChecked(hasPurchase: Boolean) {
    }

    override fun onConsumeFailed() {
    }

    override fun onConsumeSuccess(sku: String, purchaseToken: String, transactionId: String, purchaseData: String?) {
    }

    override fun onPurchaseFailed() {
    }

    override fun onPurchaseSuccess(purchaseModel: PurchaseModel) {
    }

    private fun onSubscriptionPurchases(subscriptionPurchases: List<PurchaseModel?>?) {
        // A null list and an empty list both mean no purchase and report false without touching
        // the view.
        if (subscriptionPurchases != null && subscriptionPurchases.isNotEmpty()) {
            // Auth controls are hidden while the check runs and shown again on error or
            // completion; on success they stay hidden and the next button is shown only when the
            // purchase exists.
            disposables.add(billingDelegate.shouldConsumeSubscriptionPurchase()
                    .doOnSubscribe { view?.setAuthControlsVisible(false) }
                    .subscribe(
                            { purchaseResult ->
                                hasPurchase = purchaseResult.exists()
                                onPurchaseChecked(purchaseResult.exists())
                                view?.setNextButtonVisible(purchaseResult.exists())
                            }, { view?.setAuthControlsVisible(true) },
                            { view?.setAuthControlsVisible(true) }
                    ))
        } else {
            // User doesn't have any purchases
            onPurchaseChecked(false)
        }
    }

    /**
     * Reads the flag's value, defaulting to false, whereas isRegistered only checks whether the
     * key exists.
     */
    fun isRegisteredPreference(context: Context) =
            PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref-user-registered", false)

    /**
     * An account needs both a user and a token.
     */
    private fun hasAccount(): Boolean = accountManager.user != null && accountManager.token != null

    fun setOnboardingTracked(value: Boolean) {
        onboardingTracked = value
    }

    fun trackOnboardingPage(position: Int) {
        // Positions 0 to 3 map to the four page events, and any other position throws.
        if (!onboardingTracked) {
            val logEvent = when (position) {
                0 -> OnboardingPageZero
                1 -> OnboardingPageOne
                2 -> OnboardingPageTwo
                3 -> OnboardingPageThree
                else -> throw IllegalStateException("OnBoarding page overflow (position = $position)")
            }
            analyticManager.logEvent(view?.baseActivity, logEvent)
        }
    }

    fun openMainIfLoggedIn() {
        if (hasAccount()) {
            view?.openMainScreen()
        }
    }

    private fun applyLanguage(activity: AppCompatActivity, language: Language) {
        languageManager.setLanguage(activity, language)
        analyticManager.logEvent(activity, PricingPageOne)
        // Restarts the start screen with clearStack, so the whole task is rebuilt with the new
        // language.
        startAndFinish(activity, BaseStartActivity.createIntent(activity.baseContext, clearStack = true))
    }

    private fun Context.isRegistered(): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(this)
                .contains("pref-user-registered")
    }

    fun setReadyFlag(value: Boolean) {
        readyFlag = value
    }

    /**
     * Before the last page it only advances one page. On the last page, only a purchase combined
     * with a stored registration key set to false leads to registration; every other case leads to
     * onboarding through onPurchaseResult.
     */
    open fun navigateNext() {
        val view = view ?: return
        if (!isOnLastStep()) {
            view.setPage(view.currentPageIndex + 1)
        } else {
            if (hasPurchase) {
                if (BaseApplication.instance.applicationContext.isRegistered()) {
                    if (isRegisteredPreference(BaseApplication.instance.applicationContext)) {
                        view.onPurchaseResult()
                    } else {
                        view.startRegisterActivity2()
                    }
                } else {
                    view.onPurchaseResult()
                }
            } else {
                view.onPurchaseResult()
            }
        }
    }

    fun isOnLastStep(): Boolean {
        // False when no view is attached, since null never equals an index.
        return view?.currentPageIndex == StartActivity.pages.lastIndex
    }

    fun onBackNavigation() {
        val view = view ?: return
        // Back on page zero finishes the activity instead of moving to another page.
        if (view.currentPageIndex == 0) {
            view.baseActivity?.finish()
        } else {
            view.setPage(view.currentPageIndex - 1)
        }
    }

    /**
     * Returns null when no view is attached; the callback reads view again, so a pick made after
     * the view detaches does nothing.
     */
    open fun showLanguageDialog(typeface: Typeface) =
            view?.showLanguagePicker(languageManager.language, DietAppConfig.countries, typeface) { language ->
                view?.baseActivity?.let { activity ->
                    applyLanguage(activity, language)
                    // The prefetch is queued after the restart is requested and uses the
                    // application context, so it does not depend on this activity.
                    enqueuePricingPrefetch()
                }
            }

    private fun enqueuePricingPrefetch() {
        // Without an attached view nothing is queued.
        val context = view?.baseActivity?.applicationContext ?: return
        val request = OneTimeWorkRequestBuilder<PricingPrefetchWorker>()
                .build()
        WorkManager.getInstance(context).enqueue(request)
    }
}
