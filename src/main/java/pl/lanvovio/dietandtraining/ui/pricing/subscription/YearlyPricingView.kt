/*
 * Operations the pricing presenter calls on its screen, on top of those inherited from DialogView.
 */
package pl.lanvovio.dietandtraining.ui.pricing.subscription

import pl.lanvovio.dietandtraining.architecture.billing.SkuDetailsModel
import pl.lanvovio.dietandtraining.base.DialogView
import pl.lanvovio.dietandtraining.navigation.ProductVariant

interface YearlyPricingView : DialogView {

    fun showProducts(products: List<ProductVariant>, details: List<SkuDetailsModel>)

    fun showEmptyListError()

    fun showTransactionFailed()

    /**
     * Returns Unit?, so an implementation may return null when it does nothing.
     */
    fun openLogin(): Unit?

    fun onActivationComplete(): Unit?

    fun close()

    fun refreshSubtitle(pricingUsersCount: String)

    fun onLoadingStart()

    fun onLoadingEnded()
    fun showExitOffer()
}
