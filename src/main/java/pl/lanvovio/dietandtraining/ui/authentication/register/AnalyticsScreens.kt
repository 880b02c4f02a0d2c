/*
 * Singleton that reports the Register screen-view event inherited from BaseScreenEvent.
 */
package pl.lanvovio.dietandtraining.ui.authentication.register

object AnalyticsScreens : BaseScreenEvent()
