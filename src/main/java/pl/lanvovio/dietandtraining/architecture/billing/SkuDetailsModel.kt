/*
 * Holds store details for one sku: numeric price amounts beside price, trial and period strings.
 */
package pl.lanvovio.dietandtraining.architecture.billing

class SkuDetailsModel(val sku: String, val introductoryPriceAmountMicros: Long, val priceAmountMicros: Long, val priceCurrencyCode: String,
                      val introductoryPrice: String, val price: String, val freeTrialPeriod: String, val subscriptionPeriod: String)
