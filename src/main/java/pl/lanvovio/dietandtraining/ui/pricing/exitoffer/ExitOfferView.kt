/*
 * Declares the calls an exit-offer view must accept: offer texts and prices, switching between
 * loading and content, error dialogs, closing, and a close-click handler.
 */
package pl.lanvovio.dietandtraining.ui.pricing.exitoffer

import pl.lanvovio.dietandtraining.base.MvpView

interface ExitOfferView : MvpView {

    fun setDiscountPercentage(percentage: Int)
    fun setSubtitle(subtitle: String)
    fun setOfferName(offerName: String)
    fun setPrices(originalPrice: String, newPrice: String, pricePerDay: String)

    fun onCloseClicked(): Unit?
    fun showLoading()
    fun showContent()

    fun showTransactionError()

    fun setTitle(title: String)

    fun showGenericError()

    fun closeScreen()

}
