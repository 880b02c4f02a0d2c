/*
 * Holds fixed registration event names for three analytics backends: its own "sign_up" name,
 * Facebook's completed-registration constant and AppsFlyer's complete-registration type. It leaves
 * arguments to subclasses, which read these names through the getters.
 */
package pl.lanvovio.dietandtraining.ui.authentication.register

import com.appsflyer.AFInAppEventType
import com.facebook.appevents.AppEventsConstants
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

abstract class BaseLogEvent : ArgumentsHolder {
    private val eventName = "sign_up"
    private val fbEventName = AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION
    private val afEventName = AFInAppEventType.COMPLETE_REGISTRATION
    fun getEventName(): String {
        return eventName
    }

    fun getFbEventName(): String {
        return fbEventName
    }

    fun getAfEventName(): String {
        return afEventName
    }
}
