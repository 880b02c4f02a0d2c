/*
 * Holds a purchase result's numeric code and message, both nullable.
 */
package pl.lanvovio.dietandtraining.core.model

data class BuyProductResponse(var buyProduct: Int?,
                              var message: String?)
