/*
 * Declares the analytics backend that AnalyticsTracker calls. It covers user id and property
 * setters, plain and user-event logging with Bundle parameters, and getters for the event names
 * and parameter keys the backend expects.
 */
package pl.lanvovio.dietandtraining.analytics

import android.content.Context
import android.os.Bundle
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException

interface AnalyticsConfig {
    /**
     * Reading the advertising id may fail with any of these three exceptions, so callers must
     * handle them.
     */
    @Throws(
        GooglePlayServicesNotAvailableException::class,
        GooglePlayServicesRepairableException::class,
        IOException::class
    )
    fun getAdvertisingId(context: Context): String
    fun setUserId(id: String)
    fun setUserProperty(key: String, value: String)
    fun logEvent(event: String, params: Bundle)
    fun logUserEvent(event: String, params: Bundle)
    fun getBeginCheckoutEventName(): String
    fun getPurchaseEventName(): String
    fun getTutorialBeginEventName(): String
    fun currencyKey(): String
    fun transactionIdKey(): String
    fun valueKey(): String
}
