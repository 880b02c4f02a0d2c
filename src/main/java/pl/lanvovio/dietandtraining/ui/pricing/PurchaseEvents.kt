/*
 * Single shared instance that supplies the purchase analytics event.
 */
package pl.lanvovio.dietandtraining.ui.pricing

object PurchaseEvents : PurchaseAnalytics()
