/*
 * Destinations passed as the action when the splash opens the start activity.
 */
package pl.lanvovio.dietandtraining.ui.splash

enum class SplashTarget {
    PRICING,
    SPECIAL_OFFER,
    NOTHING
}
