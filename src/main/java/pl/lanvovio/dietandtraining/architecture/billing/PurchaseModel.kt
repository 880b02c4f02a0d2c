/*
 * Holds one purchase record; only sku, token and transaction id are required.
 */
package pl.lanvovio.dietandtraining.architecture.billing

/**
 * Defaults mark absent data: -1 for purchase time and null for the optional store fields.
 */
data class PurchaseModel(val sku: String, val purchaseToken: String,
                         val transactionId: String, val isAutoRenewing: Boolean = false,
                         val purchaseTime: Long = -1L, val subscriptionId: String? = null,
                         val applicationId: Long? = null, val purchaseState: Int? = null,
                         val currency: String? = null, val price: Long? = null, val country: String? = null)
