/*
 * Single shared instance that supplies the S_Modern_v2 screen event.
 */
package pl.lanvovio.dietandtraining.ui.pricing

object ModernVariantEvents : ModernVariantAnalytics()
