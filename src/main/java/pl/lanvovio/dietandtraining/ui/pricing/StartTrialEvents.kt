/*
 * Single shared instance that supplies the Start_Trial analytics event.
 */
package pl.lanvovio.dietandtraining.ui.pricing

object StartTrialEvents : StartTrialAnalytics()
