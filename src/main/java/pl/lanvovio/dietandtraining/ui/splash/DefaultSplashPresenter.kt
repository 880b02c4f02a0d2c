/*
 * Delayed splash routing: logged-in users go to the main screen, everyone else goes to onboarding,
 * and the first non-logged-in visit also records a preference flag.
 */
package pl.lanvovio.dietandtraining.ui.splash

import javax.inject.Inject
import pl.lanvovio.dietandtraining.core.PreferencesStore
import pl.lanvovio.dietandtraining.core.session.SessionStorage
import pl.lanvovio.dietandtraining.result.ActivityResultSource

class DefaultSplashPresenter @Inject constructor(
    accountManager: SessionStorage,
    prefs: PreferencesStore,
    dynamicLinksProvider: ActivityResultSource
) : SplashPresenter(accountManager, prefs, dynamicLinksProvider) {

    /**
     * Returns null without navigating when no view is attached.
     */
    override fun navigateNext(): Unit? {
        return view?.run {
            when {
                isLoggedIn() -> openMainScreen()
                prefs.hasKey("pref-splash-flag") -> openOnboarding()
                else -> {
                    prefs.putBoolean("pref-splash-flag", true)
                    openOnboarding()
                }
            }
        }
    }
}
