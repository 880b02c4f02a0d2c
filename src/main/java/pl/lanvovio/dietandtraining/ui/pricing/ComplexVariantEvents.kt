/*
 * Single shared instance that supplies the S_Complex_v2 screen event.
 */
package pl.lanvovio.dietandtraining.ui.pricing

object ComplexVariantEvents: ComplexVariantAnalytics()
