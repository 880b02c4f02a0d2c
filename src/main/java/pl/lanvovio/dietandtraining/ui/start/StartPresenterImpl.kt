/*
 * Provides the start screen presenter with injected dependencies, handing them to
 * BaseStartPresenter. Its only override logs an onboarding analytics event.
 */
package pl.lanvovio.dietandtraining.ui.start

import javax.inject.Inject
import pl.lanvovio.dietandtraining.architecture.billing.BillingDelegate
import pl.lanvovio.dietandtraining.core.PreferencesStore
import pl.lanvovio.dietandtraining.core.session.SessionStorage
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.serialization.language.LanguageManager

class StartPresenterImpl @Inject constructor(
    analyticManager: AnalyticsTracker,
    accountManager: SessionStorage,
    billingDelegate: BillingDelegate,
    languageManager: LanguageManager,
    prefs: PreferencesStore
) :
    BaseStartPresenter(analyticManager, accountManager, billingDelegate, languageManager, prefs) {
    /**
     * Logs OnboardingPageZero against the view's base activity. Nothing is logged when the view is
     * detached or has no base activity.
     */
    override fun proceed() {
        val view: StartMvpView? = getView()
        view?.baseActivity?.let { analyticManager.logEvent(it, OnboardingPageZero) }
    }
}
