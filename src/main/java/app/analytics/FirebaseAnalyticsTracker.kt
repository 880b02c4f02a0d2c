/*
 * Hands analytics calls to a FirebaseAnalytics instance behind the AnalyticsConfig interface, so
 * callers can log events, user properties and a user id without touching Firebase directly. The
 * event-name and parameter-key getters return Firebase's own constants, so callers can build
 * bundles with the names Firebase expects.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.analytics.FirebaseAnalytics
import pl.lanvovio.dietandtraining.analytics.AnalyticsConfig

class FirebaseAnalyticsTracker(
    private val firebase: FirebaseAnalytics
) : AnalyticsConfig {

    override fun logEvent(event: String, bundle: Bundle) {
        firebase.logEvent(event, bundle)
    }

    override fun setUserProperty(key: String, value: String) {
        firebase.setUserProperty(key, value)
    }

    /**
     * The Play Services advertising-id lookup blocks while it runs, so call this off the main
     * thread.
     */
    override fun getAdvertisingId(context: Context): String =
        AdvertisingIdClient.getAdvertisingIdInfo(context).id

    override fun logUserEvent(screenName: String, bundle: Bundle) {
        // The caller's bundle is changed in place: the screen name is written into it under
        // screen_name, replacing any value already there, and then it is logged as a screen_view
        // event.
        firebase.logEvent(EVENT_SCREEN_VIEW, bundle.apply {
            putString(SCREEN_NAME, screenName)
        })
    }

    override fun setUserId(id: String) {
        firebase.setUserId(id)
    }

    override fun getBeginCheckoutEventName(): String =
        FirebaseAnalytics.Event.BEGIN_CHECKOUT

    override fun getPurchaseEventName(): String =
        FirebaseAnalytics.Event.ECOMMERCE_PURCHASE

    override fun getTutorialBeginEventName(): String =
        FirebaseAnalytics.Event.TUTORIAL_BEGIN

    override fun currencyKey(): String =
        FirebaseAnalytics.Param.CURRENCY

    override fun transactionIdKey(): String =
        FirebaseAnalytics.Param.TRANSACTION_ID

    override fun valueKey(): String =
        FirebaseAnalytics.Param.VALUE

    companion object {
        private const val EVENT_SCREEN_VIEW = "screen_view"
        private const val SCREEN_NAME = "screen_name"
    }
}
