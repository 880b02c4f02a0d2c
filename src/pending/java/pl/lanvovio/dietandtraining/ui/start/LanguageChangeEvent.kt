package pl.lanvovio.dietandtraining.ui.start

import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

/**
 * The event names are fixed for subclasses, which still supply the remaining members.
 */
abstract class LanguageChangeEvent : ArgumentsHolder {
    final override val facebookEventName: String = "LanguageChange"
    final override val appsFlyerEventName: String = "LanguageChange"
}
