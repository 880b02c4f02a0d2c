/*
 * Single shared instance that supplies the S_Separate_v2 screen event.
 */
package pl.lanvovio.dietandtraining.ui.pricing

object SeparateVariantEvents : SeparateVariantAnalytics()
