/*
 * Adds screen tracking to the yearly pricing presenter. Every constructor argument goes straight
 * to the superclass, and the only change is that resume reports the screen with
 * YearlyVariantEvents once the base logic has run.
 */
package pl.lanvovio.dietandtraining.ui.pricing.subscription

import pl.lanvovio.dietandtraining.architecture.billing.PaymentDelegate
import pl.lanvovio.dietandtraining.architecture.crashlytics.CrashLogger
import pl.lanvovio.dietandtraining.core.PreferencesStore
import pl.lanvovio.dietandtraining.core.session.SessionStorage
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.services.remoteconfig.RemoteConfigProvider
import pl.lanvovio.dietandtraining.ui.pricing.YearlyVariantEvents
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class PricingPresenter @Inject constructor(
        analyticManager: AnalyticsTracker,
        crashReporter: CrashLogger,
        paymentDelegate: PaymentDelegate,
        prefs: PreferencesStore,
        accountManager: SessionStorage,
        compositeDisposable: CompositeDisposable,
        remoteConfigProvider: RemoteConfigProvider
) : YearlyPricingPresenter(analyticManager, crashReporter, paymentDelegate, prefs, accountManager, compositeDisposable, remoteConfigProvider) {

    override fun resume() {
        super.resume()
        // Runs after super.resume(). If the view is null, the safe call passes a null activity to
        // trackScreen.
        analytics.trackScreen((view as YearlyPricingScreen?)?.baseActivity, YearlyVariantEvents)
    }
}
