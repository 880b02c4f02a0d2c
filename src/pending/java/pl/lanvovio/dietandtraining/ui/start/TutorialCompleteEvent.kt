package pl.lanvovio.dietandtraining.ui.start

import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

/**
 * Each tracker gets its own name for the same event, and subclasses cannot override them.
 */
abstract class TutorialCompleteEvent : ArgumentsHolder {
    final override val eventName: String = "tutorial_complete"
    final override val facebookEventName: String = "fb_mobile_tutorial_completion"
    final override val appsFlyerEventName: String = "af_tutorial_completion"
}
