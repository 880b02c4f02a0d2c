/*
 * Ends the loading screen: it logs the PricingPageTwo event against the view's activity, then asks
 * the view to close.
 */
package pl.lanvovio.dietandtraining.ui.loading

import javax.inject.Inject
import pl.lanvovio.dietandtraining.base.BasePresenter
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.ui.start.PricingPageTwo

class LoadingPresenter @Inject constructor(private val analyticManager: AnalyticsTracker) : BasePresenter<LoadingView>() {

    fun onLoadingFinished() {
        analyticManager.logEvent2(view?.getBaseActivity(), PricingPageTwo)
        view?.close()
    }
}
