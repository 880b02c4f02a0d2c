/*
 * Exposes the ShopApi calls to the app, passing each Observable through applyScheduler from
 * ScheduledRetrofitService, so product listing and purchase reporting share the scheduler given at
 * construction.
 */
package pl.lanvovio.dietandtraining.shop

import io.reactivex.Observable
import io.reactivex.Scheduler
import pl.lanvovio.dietandtraining.core.model.BuyProductResponse
import pl.lanvovio.dietandtraining.core.model.ProductPlanItem
import pl.lanvovio.dietandtraining.core.model.ProductsResponse
import pl.lanvovio.dietandtraining.net.client.ScheduledRetrofitService
import retrofit2.Retrofit

class ShopService(scheduler: Scheduler, retrofit: Retrofit, api: Class<ShopApi>) :
    ScheduledRetrofitService<ShopApi>(scheduler, retrofit, api) {
    fun getProducts(): Observable<ProductsResponse<List<ProductPlanItem>>> = applyScheduler(apiService.getProducts())
    /**
     * Arguments pass through unchanged, so a null subscriptionId reaches ShopApi, which then sends
     * no subscriptionId field.
     */
    fun buyProduct(
        productId: String,
        receipt: String,
        transactionId: String,
        subscriptionId: String?
    ): Observable<BuyProductResponse> = applyScheduler(apiService.buyProduct(productId, receipt, transactionId, subscriptionId))

}
