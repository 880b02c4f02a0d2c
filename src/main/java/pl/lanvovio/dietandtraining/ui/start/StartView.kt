/*
 * Declares the operations the start presenter can invoke on its screen: paging, visibility of
 * controls, navigation, the language picker and purchase results.
 */
package pl.lanvovio.dietandtraining.ui.start

import android.graphics.Typeface
import pl.lanvovio.dietandtraining.base.MvpView
import pl.lanvovio.dietandtraining.serialization.language.Language
import pl.lanvovio.dietandtraining.ui.main.PricingForwardingRequest

interface StartView : MvpView {
    fun setPage(index: Int)
    /**
     * The default lets callers omit the request; StartActivity calls it with no argument after its
     * loading step.
     */
    fun startPricingActivity(request: PricingForwardingRequest = PricingForwardingRequest())
    fun setNextButtonVisible(isShow: Boolean)
    fun showFirstPage()
    fun setAuthControlsVisible(isShow: Boolean)
    val currentPageIndex: Int
    fun startRegisterActivity2()
    fun openMainScreen()
    /**
     * onDismiss receives a Language when the picker closes.
     */
    fun showLanguagePicker(
        selectedLanguage: Language,
        languages: List<Language>,
        typeface: Typeface,
        onDismiss: (Language) -> Unit
    )

    fun onPurchaseResult()
}
