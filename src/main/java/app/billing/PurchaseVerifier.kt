/*
 * Decides which of the given purchases should be consumed by matching their SKUs against the
 * product plans returned by the shop service. A null or empty list returns an empty PurchaseResult
 * without a network call. Otherwise the products are fetched and the first match becomes the
 * result.
 */
package app.billing

import javax.inject.Inject
import com.android.billingclient.api.Purchase
import io.reactivex.Observable
import pl.lanvovio.dietandtraining.architecture.billing.PurchaseModel
import pl.lanvovio.dietandtraining.architecture.billing.PurchaseResult
import pl.lanvovio.dietandtraining.core.model.ProductPlanItem
import pl.lanvovio.dietandtraining.core.model.ProductsResponse
import pl.lanvovio.dietandtraining.shop.ShopService

/**
 * Purchase verifier which contacts with back-end in order to find out if particular purchase is consumable.
 *
 * @param productService api end point
 */
class PurchaseVerifier @Inject constructor(private val productService: ShopService) {

    fun findConsumablePurchases(purchases: List<Purchase>?): Observable<PurchaseResult> {
        // In the else branch purchases is smart-cast to non-null, so the loops below can use it
        // directly.
        return if (purchases.isNullOrEmpty()) {
            Observable.just(PurchaseResult())
        } else {
            productService.getProducts()
                .flatMap { listDataResponse: ProductsResponse<List<ProductPlanItem>> ->
                    for (productPlanItem in listDataResponse.data) {
                        for (purchase in purchases) {
                            if (purchase.sku == productPlanItem.purchaseId) {
                                val purchaseModel = PurchaseModel(
                                    sku = purchase.sku,
                                    transactionId = purchase.orderId,
                                    purchaseToken = purchase.purchaseToken
                                )
                                return@flatMap Observable.just(PurchaseResult(purchaseModel))
                            }
                        }
                    }
                    // Reached when no purchase's sku equals any product's purchaseId.
                    Observable.just(PurchaseResult())
                }
        }
    }
}
