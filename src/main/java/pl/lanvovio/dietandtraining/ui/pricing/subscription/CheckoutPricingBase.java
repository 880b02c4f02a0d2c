/*
 * Declares an empty class with no fields, methods or declared constructor.
 */
package pl.lanvovio.dietandtraining.ui.pricing.subscription;

public class CheckoutPricingBase {
}
