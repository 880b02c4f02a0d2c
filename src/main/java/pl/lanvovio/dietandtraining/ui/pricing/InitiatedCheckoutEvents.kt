/*
 * Single shared instance that supplies the initiated-checkout analytics event.
 */
package pl.lanvovio.dietandtraining.ui.pricing

object InitiatedCheckoutEvents : InitiatedCheckoutAnalytics()
