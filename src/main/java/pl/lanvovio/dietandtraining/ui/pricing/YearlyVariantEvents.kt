/*
 * Single shared instance that supplies the S_Yearly_v2 screen event.
 */
package pl.lanvovio.dietandtraining.ui.pricing

object YearlyVariantEvents: YearlyVariantAnalytics()
