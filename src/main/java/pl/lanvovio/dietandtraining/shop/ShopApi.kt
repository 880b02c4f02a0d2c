/*
 * Retrofit endpoints for the shop. A GET lists product plans, and a form-encoded POST reports a
 * mobile purchase with its product id, receipt, transaction id and optional subscription id.
 */
package pl.lanvovio.dietandtraining.shop

import io.reactivex.Observable
import pl.lanvovio.dietandtraining.core.model.BuyProductResponse
import pl.lanvovio.dietandtraining.core.model.ProductPlanItem
import pl.lanvovio.dietandtraining.core.model.ProductsResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface ShopApi {
    @GET("shop/products")
    fun getProducts(): Observable<ProductsResponse<List<ProductPlanItem>>>

    @FormUrlEncoded
    @POST("payment/pay-by-mobile-app")
    fun buyProduct(@Field("productId") productId: String, @Field("receipt") receipt: String, @Field("transactionId") transactionId: String, @Field("subscriptionId") subscriptionId: String?): Observable<BuyProductResponse>
}
