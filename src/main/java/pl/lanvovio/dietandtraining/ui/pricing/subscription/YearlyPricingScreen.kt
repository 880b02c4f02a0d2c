/*
 * Screen contract the pricing fragment implements. It adds nothing to YearlyPricingView.
 */
package pl.lanvovio.dietandtraining.ui.pricing.subscription

interface YearlyPricingScreen : YearlyPricingView
