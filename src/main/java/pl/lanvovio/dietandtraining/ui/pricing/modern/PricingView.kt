/*
 * Declares the screen calls that the pricing presenter makes on its view, in addition to
 * DialogView, and ModernPricingBaseFragment implements each of them.
 */
package pl.lanvovio.dietandtraining.ui.pricing.modern

import pl.lanvovio.dietandtraining.base.DialogView

interface PricingView: DialogView {

    fun notifyListener()
    fun showUsersCount(pricingUsersCount: String)
    fun showContent2()
    fun closeScreen()
    fun showCategories(productCategories: List<ModernPricingBaseFragment.ProductCategory>)
    fun showTransactionError()
    fun restartActivity(): Unit?
    fun navigateBack(): Unit?
    fun onSettingsRequested()
    fun hideNoInternetState()
    fun clearCategories()

}
