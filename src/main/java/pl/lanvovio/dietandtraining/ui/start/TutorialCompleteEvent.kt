/*
 * Defines an analytics event with three fixed names: one general name and one for each of two
 * tracking services.
 */
package pl.lanvovio.dietandtraining.ui.start

import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

abstract class TutorialCompleteEvent : ArgumentsHolder {
    val eventName: String = "tutorial_complete"
    val facebookEventName: String = "fb_mobile_tutorial_completion"
    val appsFlyerEventName: String = "af_tutorial_completion"
}
