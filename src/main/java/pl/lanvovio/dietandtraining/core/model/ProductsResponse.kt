/*
 * Adds title and subtitle strings, settable only inside this class, to DataResponse.
 */
package pl.lanvovio.dietandtraining.core.model

class ProductsResponse<T> : DataResponse<T>() {
    var subtitle: String? = null
        private set
    var title: String? = null
        private set
}
