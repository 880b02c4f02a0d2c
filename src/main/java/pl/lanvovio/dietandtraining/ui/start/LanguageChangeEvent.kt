/*
 * Defines an analytics event that fills both per-service name fields with the same fixed string.
 */
package pl.lanvovio.dietandtraining.ui.start

import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

abstract class LanguageChangeEvent : ArgumentsHolder {
    val facebookEventName: String = "LanguageChange"
    val appsFlyerEventName: String = "LanguageChange"
}
