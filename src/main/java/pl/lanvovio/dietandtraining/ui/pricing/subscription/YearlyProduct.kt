/*
 * Models one plan row: a product variant, its store Price and a description, plus a mutable
 * isSelected flag. PriceFactory builds the Price by matching the variant's purchaseId against
 * billing SKU details, taking the first match. pricePerMonth turns the ISO period into a monthly
 * figure.
 */
package pl.lanvovio.dietandtraining.ui.pricing.subscription

import pl.lanvovio.dietandtraining.architecture.billing.SkuDetailsModel
import pl.lanvovio.dietandtraining.navigation.ProductVariant

data class YearlyProduct(
        val product: ProductVariant,
        val price: Price,
        val shortDescription: String?,
        var isSelected: Boolean = false) {

    data class Price(val value: Double,
                     val full: String,
                     val perDay: Double,
                     val currencyCode: String,
                     val freeTrialPeriod: String,
                     val subscriptionPeriod: String) {

        /**
         * The number of months is the period's year fraction times 12. For example, P3M gives 0.25
         * * 12 = 3, so a value of 30.0 gives 10.0 per month. An empty or unlisted period maps to 0
         * and divides by zero.
         */
        val pricePerMonth: Double get() = value / (subscriptionPeriod.periodToYearFraction() * 12)

        companion object PriceFactory {

            fun fromSkuDetails(skus: List<SkuDetailsModel>?, product: ProductVariant): Price {
                val variant = skus?.firstOrNull { sku -> sku.sku == product.purchaseId }
                return if (variant != null) {
                    // Uses the introductory price when it is positive, otherwise the regular
                    // price, and converts micros to units, so 9990000 becomes 9.99.
                    val value = (if (variant.introductoryPriceAmountMicros > 0) variant.introductoryPriceAmountMicros else variant.priceAmountMicros) / 1e6
                    Price(
                            value = value,
                            full = "$value ${variant.priceCurrencyCode}",
                            perDay = value / product.saleProduct.duration,
                            currencyCode = variant.priceCurrencyCode,
                            freeTrialPeriod = variant.freeTrialPeriod,
                            subscriptionPeriod = variant.subscriptionPeriod
                    )
                } else {
                    // Null skus or no matching SKU give a Price with zero amounts and empty
                    // strings.
                    Price(
                            value = 0.0,
                            full = "",
                            perDay = 0.0,
                            currencyCode = "",
                            freeTrialPeriod = "",
                            subscriptionPeriod = ""
                    )
                }
            }
        }
    }
}
