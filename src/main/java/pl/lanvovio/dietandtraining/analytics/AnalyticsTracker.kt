/*
 * Sends app analytics to three sinks: the injected AnalyticsConfig store, the Facebook
 * AppEventsLogger and the AppsFlyer singleton. Generic events enter through logEvent, trackScreen
 * or logEvent2, which pick the sinks by the runtime type of the event. The purchase, checkout,
 * registration, login and tab helpers instead build a separate parameter set for each sink by
 * hand. Every bundle starts from createBaseBundle, so each event carries the app language.
 * updateUserProperties stores the user's analytics id in preferences, and the purchase,
 * registration and checkout helpers read it back as the AppsFlyer customer id; until it has been
 * stored, that field is an empty string.
 */
package pl.lanvovio.dietandtraining.analytics

import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import java.math.BigDecimal
import java.util.Currency
import timber.log.Timber
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.BuildConfig
import pl.lanvovio.dietandtraining.architecture.billing.PurchaseModel
import pl.lanvovio.dietandtraining.architecture.crashlytics.CrashLogger
import pl.lanvovio.dietandtraining.buildinfo.AppVersion
import pl.lanvovio.dietandtraining.buildinfo.DeviceInfo
import pl.lanvovio.dietandtraining.extensions.bundleToMap
import pl.lanvovio.dietandtraining.extensions.bundleToString
import pl.lanvovio.dietandtraining.serialization.language.LanguageManager
import pl.lanvovio.dietandtraining.core.PreferencesStore
import pl.lanvovio.dietandtraining.core.model.ProductPlanItem
import pl.lanvovio.dietandtraining.core.session.SessionStorage
import pl.lanvovio.dietandtraining.ui.authentication.login.CompletedLoginEvent
import pl.lanvovio.dietandtraining.ui.authentication.register.RegisterScreenEvent
import pl.lanvovio.dietandtraining.ui.analytics.CategoryListEmpty
import pl.lanvovio.dietandtraining.ui.analytics.ExerciseSkipEmpty
import pl.lanvovio.dietandtraining.ui.analytics.TrainingOpenedEvent
import pl.lanvovio.dietandtraining.ui.analytics.TrainingPlanEmpty
import pl.lanvovio.dietandtraining.ui.analytics.TrainingPlanEmpty2
import pl.lanvovio.dietandtraining.ui.analytics.TrainingStartedEvent
import pl.lanvovio.dietandtraining.ui.main.DefaultDestination
import pl.lanvovio.dietandtraining.ui.pricing.InitiatedCheckoutEvents
import pl.lanvovio.dietandtraining.ui.pricing.PurchaseEvents
import pl.lanvovio.dietandtraining.ui.pricing.StartTrialEvents
import pl.lanvovio.dietandtraining.ui.pricing.subscription.YearlyProduct

class AnalyticsTracker(
    private val facebook: AppEventsLogger,
    private val analyticsStore: AnalyticsConfig,
    private val languageManager: LanguageManager,
    private val crashlytics: CrashLogger,
    private val preferences: PreferencesStore,
) {

    /**
     * Builds a new Bundle on each call holding only app_language, so keys that one event adds
     * never reach another; as the default argument of logEvent2, logEvent and trackScreen it is
     * evaluated afresh per call.
     */
    private fun createBaseBundle(): Bundle {
        val params = Bundle()
        params.putString("app_language", languageManager.language.toString())

        return params
    }

    fun logEvent2(
        activity: Activity? = null,
        eventType: ArgumentsHolder,
        bundle: Bundle = createBaseBundle()
    ) {

        // The event carried by the holder; its runtime type decides below which sinks receive it.
        val event = eventType.arguments

        Timber.tag("Analytics")
        Timber.i("LogEvent $event")

        // The toast showing the event and its bundle appears only in a test-environment build with
        // the live-logging preference on; otherwise the event is logged through Timber alone.
        if (BuildConfig.TEST_ENVIRONMENT && preferences.getBoolean(
                "pref_analytics_live_logging",
                false
            )
        ) {
            Toast.makeText(
                BaseApplication.instance.applicationContext,
                "$event${bundle.bundleToString()}",
                Toast.LENGTH_LONG
            ).show()
        }

        // A ScreenEvent reaches only the store's user-event call. A LogEvent goes to the store and
        // Facebook, and also to AppsFlyer when its appsFlyerName is not blank; all sinks receive
        // the same bundle object.
        when (event) {
            is AnalyticsEvent.ScreenEvent -> {
                analyticsStore.logUserEvent(event.name, bundle)
            }
            is AnalyticsEvent.LogEvent -> {
                // Only the AppsFlyer call uses this context; when no activity is passed, the
                // application context from BaseApplication is used.
                val context =
                    activity ?: BaseApplication.instance.applicationContext

                analyticsStore.logEvent(event.name, bundle)
                facebook.logEvent(event.fbName, bundle)
                if (event.appsFlyerName.isNotBlank()) {
                    // AppsFlyer takes a map rather than a Bundle, so the bundle is converted with
                    // bundleToMap first.
                    AppsFlyerLib.getInstance()
                        .logEvent(context, event.appsFlyerName, bundle.bundleToMap())
                }

            }
        }
    }

    /** The form the presenters call: a bundle of their own, or the base bundle, then [params]. */
    fun logEvent(
        activity: Activity?,
        eventType: ArgumentsHolder,
        bundle: Bundle = createBaseBundle(),
        params: Bundle.() -> Unit = {}
    ) = logEvent2(activity, eventType, bundle.apply(params))

    /**
     * Takes the same path as logEvent2 without the params lambda; whether the event is logged as a
     * screen depends only on the type of the holder's event, not on this method.
     */
    fun trackScreen(activity: Activity? = null, screen: ArgumentsHolder, bundle: Bundle = createBaseBundle()) =
        logEvent2(activity, screen, bundle)

    /**
     * Does nothing when the session has no user. Otherwise it sets the crash logger user, stores
     * the analytics id and pushes user properties to the store; for user id 42 and language "pl",
     * the stored id and User_Id are both "42_pl".
     */
    fun updateUserProperties(accountManager: SessionStorage, language: String) {
        accountManager.getUser()?.let {
            crashlytics.setUser(it, language)
            // logPurchase, logRegistrationComplete and logBeginCheckout read this stored id back
            // as af_customer_user_id.
            BaseApplication.appComponent
                .preferences().putString("pref-user-analytics-id", "${it.getId()}_${language}")
            setUserProperty("User_Id", "${it.getId()}_${language}")
            setUserProperty("app_version", AppVersion.getFullVersion())
            setUserProperty("os_version", DeviceInfo.getSdkVersion().toString())
            setUserProperty("user_device", DeviceInfo.getDeviceName())

            // Access dates are sent only when set, and the value comes from the matching
            // _AsTimestamp getter.
            it.getPaidAccessTo()?.let { _ ->
                val time = it.getPaidAccessTo_AsTimestamp()
                setUserProperty("Paid_Access_To", time)
            }

            it.getWorkoutAccessTo()?.let { _ ->
                val time = it.getWorkoutAccessTo_AsTimestamp()
                setUserProperty("Workout_Access_To", time)
            }

            it.getLastPurchaseType()?.let { it ->
                setUserProperty("Last_Purchase_Type", it)
            }

            it.getUserType()?.let { it ->
                setUserProperty("User_Type", it)
            }

            var subscriptionType: String? = null

            // When both access flags are 0, the user is "Empty" if no access date was ever stored
            // and "Expired" if one was.
            if (it.getHasWorkoutAccess() == 0 && it.getHasAccess() == 0) {
                if (it.getPaidAccessTo() == null && it.getWorkoutAccessTo() == null) {
                    subscriptionType = "Empty"
                } else {
                    subscriptionType = "Expired"
                }

                subscriptionType?.let { it1 -> setUserProperty("Subscription_Type", it1) }
            }

            // The two blocks cannot both write Subscription_Type, because the first needs both
            // flags at 0 and the second needs at least one non-zero, so each call sends it exactly
            // once.
            subscriptionType = null

            // Only active access counts here; a stored date alone does not, so an expired user
            // keeps "Expired".
            val hasFutureDiet = if (it.getHasAccess() != 0) {
                true
            } else {
                false
            }

            val hasFutureWorkouts =
                if ((it.getHasWorkoutAccess() != 0)) {
                    true
                } else {
                    false
                }

            // For example, getHasAccess() 1 with getHasWorkoutAccess() 0 gives "Diet", 0 with 1
            // gives "Training", and non-zero for both gives "DietAndTraining".
            if (hasFutureDiet && !hasFutureWorkouts) {
                subscriptionType = "Diet"
            } else if (!hasFutureDiet && hasFutureWorkouts) {
                subscriptionType = "Training"
            } else if (hasFutureDiet && hasFutureWorkouts) {
                subscriptionType = "DietAndTraining"
            }

            subscriptionType?.let { it1 -> setUserProperty("Subscription_Type", it1) }
        }
    }

    /**
     * Passes straight through to the store; updateUserProperties sets every property through this
     * method.
     */
    fun setUserProperty(name: String, value: String) {
        analyticsStore.setUserProperty(name, value)
    }

    /**
     * Builds the same "<id>_<language>" form as updateUserProperties, but from languageManager's
     * language. It sets this as both the store user id and the AppsFlyer customer id before
     * logging CompletedLoginEvent with the base bundle, and it does not write the stored analytics
     * id.
     */
    fun onLoginSuccess(activity: AppCompatActivity, l: Long) {
        val uniqueId = "${l}_${languageManager.language}"
        analyticsStore.setUserId(uniqueId)

        AppsFlyerLib.getInstance().setCustomerUserId(uniqueId)
        logEvent2(activity = activity, eventType = CompletedLoginEvent)
    }

    fun logPurchase(
        purchase: PurchaseModel,
        product: ProductPlanItem,
    ) {
        // Both holders must carry a LogEvent, or the cast throws ClassCastException. Each event
        // supplies the store name, the Facebook name and the AppsFlyer name used below.
        val eventStartTrial = StartTrialEvents.arguments as AnalyticsEvent.LogEvent
        val eventSubscribe = PurchaseEvents.arguments as AnalyticsEvent.LogEvent

        Timber.i("sendPurchasesEvent product: $product")
        Timber.i("eventStartTrial: $eventStartTrial")
        Timber.i("eventSubscribe: $eventSubscribe")

        // The store bundle uses key names supplied by the store, while the Facebook bundle uses
        // fixed fb_ keys; both start from the base bundle.
        val gAParams = createBaseBundle()
        gAParams.putString("Sub_Type", product.type)
        gAParams.putString("Sub_Period", product.duration.toString())
        gAParams.putString(analyticsStore.transactionIdKey(), purchase.transactionId)
        gAParams.putString(analyticsStore.currencyKey(), product.currency)

        val fbParams = createBaseBundle()
        fbParams.putString("Sub_Type", product.type)
        fbParams.putString("Sub_Period", product.duration.toString())
        fbParams.putString("fb_order_id", purchase.transactionId)
        fbParams.putString("fb_currency", product.currency)
        fbParams.putString("fb_content_id", purchase.sku)
        fbParams.putString("fb_content_type", product.type)
        fbParams.putString(
            "fb_description",
            product.title + " " + product.subtitle
        )
        fbParams.putInt("fb_payment_info_available", 1)
        fbParams.putInt("fb_num_items", 1)
        fbParams.putLong("fb_transaction_date", purchase.purchaseTime)
        fbParams.putInt("fb_iap_subs_period", product.duration)

        // Holds the price, currency, language code and the stored analytics id, which is an empty
        // string if updateUserProperties has not stored one.
        val appsflyerMap = buildMap {
            put("af_price", product.price)
            put("af_currency", product.currency)
            put(
                "af_param_1",
                BaseApplication.appComponent.languageManager().language.lang
            )
            put(
                "af_customer_user_id",
                BaseApplication.appComponent.preferences()
                    .getString("pref-user-analytics-id", "")
            )
        }

        // "Sub_Expire" is the purchase time in seconds plus the trial or plan length in days
        if (product.duration > 0) {
            // Only a positive duration gives the Facebook bundle a Sub_Expire value. In that case
            // a trial logs the start-trial event with the price as its value, and a paid plan logs
            // a purchase.
            if (product.hasTrialPeriod()) {
                fbParams.putLong(
                    "Sub_Expire",
                    purchase.purchaseTime / 1000 + (product.trialDuration * 86400)
                )
                facebook.logEvent(
                    eventStartTrial.fbName,
                    product.price,
                    fbParams
                )
            } else {
                fbParams.putLong(
                    "Sub_Expire",
                    purchase.purchaseTime / 1000 + (product.duration * 86400)
                )
                // Currency.getInstance throws IllegalArgumentException when product.currency is
                // not a known ISO 4217 code, and the same holds for the call below.
                facebook.logPurchase(
                    product.price.toBigDecimal(),
                    Currency.getInstance(product.currency), fbParams
                )
            }
        } else {
            // A zero or negative duration skips the trial check for Facebook and logs a plain
            // purchase without Sub_Expire.
            facebook.logPurchase(
                BigDecimal.valueOf(product.price),
                Currency.getInstance(product.currency), fbParams
            )
        }

        // The store branch checks the trial flag regardless of duration and always sets
        // Sub_Expire. A trial reports value 0.0 under the start-trial name, and a paid plan
        // reports its price under the subscribe name.
        if (product.hasTrialPeriod()) {
            gAParams.putDouble(analyticsStore.valueKey(), 0.0)
            // For a purchaseTime of 5_000_000 ms and a 7-day trial, Sub_Expire is 5_000 + 604_800
            // = 609_800 seconds.
            gAParams.putLong(
                "Sub_Expire",
                purchase.purchaseTime / 1000 + (product.trialDuration * 86400)
            )
            analyticsStore.logEvent(eventStartTrial.name, gAParams)
        } else {
            gAParams.putDouble(analyticsStore.valueKey(), product.price)
            gAParams.putLong(
                "Sub_Expire",
                purchase.purchaseTime / 1000 + (product.duration * 86400)
            )
            analyticsStore.logEvent(eventSubscribe.name, gAParams)
        }
        val isTrial = product.hasTrialPeriod()
        // AppsFlyer gets the same trial-or-subscribe choice as the store, with the map built above
        // and no Sub_Expire.
        AppsFlyerLib.getInstance().logEvent(
            BaseApplication.instance.applicationContext,
            if (isTrial) eventStartTrial.appsFlyerName else eventSubscribe.appsFlyerName,
            appsflyerMap,
        )
    }

    fun logPurchaseForPlan(
        purchase: PurchaseModel,
        product: YearlyProduct,
    ) {
        // Copies the plan's sale product fields into a ProductPlanItem so that logPurchase can
        // handle it. A null isBestseller becomes false, and isSubscription becomes 1 for true and
        // 0 for false or null; price, currency and free trial come from product.price.
        val item = ProductPlanItem()
        item.isBestseller = product.product.saleProduct.isBestseller ?: false
        item.category = product.product.saleProduct.category?.name
        item.duration = product.product.saleProduct.duration
        item.isSubscription =
            if (product.product
                    .saleProduct.isSubscription == true
            ) 1 else 0
        item.purchaseId = product.product.purchaseId
        item.title = product.product.name
        item.subtitle = product.product.variantName
        item.trialDuration = product.product.saleProduct.trialDuration
        item.type = product.product.saleProduct.type
        item.price = product.price.value
        item.currency = product.price.currencyCode
        item.freeTrialPeriod = product.price.freeTrialPeriod

        logPurchase(
            purchase,
            item,
        )
    }

    /**
     * Sets the same "<id>_<language>" user id as onLoginSuccess. It then sends the registration
     * method to Facebook and the store under their own keys, and to AppsFlyer with type as
     * af_param_2, which may be null; RegisterScreenEvent must carry a LogEvent or the cast throws.
     */
    fun logRegistrationComplete(id: Long, method: String, type: String?) {
        val event = RegisterScreenEvent.arguments as AnalyticsEvent.LogEvent
        Timber.i("sendRegistrationCompleteEvent $id")
        Timber.i("eventRegister: $event")

        val uniqueId = "${id}_${languageManager.language}"
        analyticsStore.setUserId(uniqueId)
        AppsFlyerLib.getInstance().setCustomerUserId(uniqueId)

        facebook.logEvent(
            event.fbName,
            createBaseBundle().apply {
                putString("fb_registration_method", method)
            }
        )
        analyticsStore.logEvent(
            event.name,
            createBaseBundle().apply {
                putString("method", method)
            }
        )

        val appsflyerMap = buildMap {
            put("af_registration_method", method)
            put(
                "af_param_1",
                BaseApplication.appComponent.languageManager().language.lang
            )
            put("af_param_2", type)
            put(
                "af_customer_user_id",
                BaseApplication.appComponent.preferences()
                    .getString("pref-user-analytics-id", "")
            )
        }

        AppsFlyerLib.getInstance().logEvent(
            BaseApplication.instance.applicationContext,
            event.appsFlyerName,
            appsflyerMap
        )
    }

    /**
     * Facebook always gets the DefaultDestination event, while the store gets a user event named
     * orderId, or id when orderId is null; both receive the same bundle holding id.
     */
    fun logTabSelection(activity: AppCompatActivity, id: String, orderId: String?) {
        val event = DefaultDestination.arguments as AnalyticsEvent.LogEvent
        Timber.i("sendTabSelectionEvent $id")
        Timber.i("tabSelectionEvent: $event")

        val params = createBaseBundle().apply {
            putString("id", id)
        }
        facebook.logEvent(
            event.fbName,
            params
        )
        analyticsStore
            .logUserEvent(
                orderId ?: id,
                params
            )
    }

    /**
     * Sends the checkout to the store, Facebook and AppsFlyer, in that order, each with its own
     * parameter set built from the same product.
     */
    fun logBeginCheckout(
        product: ProductPlanItem,
    ) {
        val facebookBundle = createBaseBundle().apply {
            putDouble("_valueToSum", product.price)
            putString("fb_currency", product.currency)
            putString("fb_content_type", product.type)
            putString(
                "fb_description", product.title + " " + product.subtitle
            )
            putString("fb_content_id", product.purchaseId)
            // Facebook's subscription period is the trial length for trial products and the plan
            // duration otherwise, so a 30-day plan with a 7-day trial sends 7.
            if (product.hasTrialPeriod()) {
                putInt("fb_iap_subs_period", product.trialDuration)
            } else {
                putInt("fb_iap_subs_period", product.duration)
            }

        }
        val googleAnalyticsBundle = createBaseBundle().apply {
            putDouble("amount", product.price)
            putString(analyticsStore.currencyKey(), product.currency)
            putString("sku", product.purchaseId)
        }

        val appsflyerMap = buildMap {
            put("af_price", product.price)
            put("af_currency", product.currency)
            put("af_content_id", product.purchaseId)
            put(
                "af_param_1",
                BaseApplication.appComponent.languageManager().language.lang
            )
            put(
                "af_customer_user_id",
                BaseApplication.appComponent.preferences()
                    .getString("pref-user-analytics-id", "")
            )
        }

        // InitiatedCheckoutEvents must carry a LogEvent, or the cast throws.
        val event = InitiatedCheckoutEvents.arguments as AnalyticsEvent.LogEvent
        Timber.i("sendBeginCheckoutEvent $event product: $product")
        analyticsStore.logEvent(event.name, googleAnalyticsBundle)
        facebook.logEvent(event.fbName, facebookBundle)

        AppsFlyerLib.getInstance().logEvent(
            BaseApplication.instance.applicationContext,
            event.appsFlyerName,
            appsflyerMap
        )
    }

    fun logBeginCheckoutForPlan(product: YearlyProduct) {
        // Uses the same field mapping as logPurchaseForPlan, so a change to either mapping must be
        // made in both.
        val item = ProductPlanItem()
        item.isBestseller = product.product.saleProduct.isBestseller ?: false
        item.category = product.product.saleProduct.category?.name
        item.duration = product.product.saleProduct.duration
        item.isSubscription =
            if (product.product
                    .saleProduct.isSubscription == true
            ) 1 else 0
        item.purchaseId = product.product.purchaseId
        item.title = product.product.name
        item.subtitle = product.product.variantName
        item.trialDuration = product.product.saleProduct.trialDuration
        item.type = product.product.saleProduct.type
        item.price = product.price.value
        item.currency = product.price.currencyCode
        item.freeTrialPeriod = product.price.freeTrialPeriod

        logBeginCheckout(
            item,
        )
    }

    /**
     * Logs [TrainingOpenedEvent] with the given training id.
     */
    fun logTrainingSelected(trainingId: String) {
        // No activity is given, so the AppsFlyer call inside logEvent2 uses the application
        // context, as it does for the other training helpers below.
        logEvent2(
            eventType = TrainingOpenedEvent,
            bundle = createBaseBundle().apply {
                putString("Training_ID", trainingId)
            }
        )
    }

    /**
     * Logs [TrainingStartedEvent] with the given training id.
     */
    fun logTrainingStarted(trainingId: String) {
        logEvent2(
            eventType = TrainingStartedEvent,
            bundle = createBaseBundle().apply {
                putString("Training_ID", trainingId)
            }
        )
    }

    /**
     * Logs two events:
     * 1. [CategoryListEmpty]: Includes the training id.
     * 2. [TrainingPlanEmpty]: Logged with the base bundle only.
     */
    fun logTrainingCompleted(trainingId: String) {
        logEvent2(
            eventType = CategoryListEmpty,
            bundle = createBaseBundle().apply {
                putString("Training_ID", trainingId)
            }
        )
        logEvent2(
            eventType = TrainingPlanEmpty,
        )
    }

    /**
     * Logs [ExerciseSkipEmpty] with the given training id.
     */
    fun logTrainingPaused(trainingId: String) {
        logEvent2(
            eventType = ExerciseSkipEmpty,
            bundle = createBaseBundle().apply {
                putString("Training_ID", trainingId)
            }
        )
    }

    /**
     * Logs [TrainingPlanEmpty2] with the given training id.
     */
    fun logTrainingResumed(trainingId: String) {
        logEvent2(
            eventType = TrainingPlanEmpty2,
            bundle = createBaseBundle().apply {
                putString("Training_ID", trainingId)
            }
        )
    }

    /**
     * A screen name logged to the analytics store only, or an event logged to
     * Firebase, Facebook and AppsFlyer.
     */
    sealed class AnalyticsEvent {
        /**
         * A ScreenEvent's name becomes the store's user-event name. A LogEvent's three names
         * address the store, Facebook and AppsFlyer in turn, and a blank appsFlyerName makes
         * logEvent2 skip AppsFlyer.
         */
        data class ScreenEvent(val name: String = "") : AnalyticsEvent()

        data class LogEvent(
            val name: String = "",
            val fbName: String = "",
            val appsFlyerName: String = "",
        ) : AnalyticsEvent()
    }

}
