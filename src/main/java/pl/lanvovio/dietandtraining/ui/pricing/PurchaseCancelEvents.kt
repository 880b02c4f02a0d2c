/*
 * Single shared instance that supplies the Purchase_Cancel analytics event.
 */
package pl.lanvovio.dietandtraining.ui.pricing

object PurchaseCancelEvents: PurchaseCancelAnalytics()
