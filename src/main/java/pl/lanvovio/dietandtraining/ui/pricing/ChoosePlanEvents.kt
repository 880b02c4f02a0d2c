/*
 * Single shared instance that supplies the Choose_Plan_Screen analytics event.
 */
package pl.lanvovio.dietandtraining.ui.pricing

object ChoosePlanEvents: ChoosePlanAnalytics()
