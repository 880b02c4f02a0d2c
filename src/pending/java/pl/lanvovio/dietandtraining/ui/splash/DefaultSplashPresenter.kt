package pl.lanvovio.dietandtraining.ui.splash

import pl.lanvovio.dietandtraining.core.PreferencesStore
import pl.lanvovio.dietandtraining.core.session.SessionStorage
import pl.lanvovio.dietandtraining.result.ActivityResultSource

internal class DefaultSplashPresenter(
    accountManager: SessionStorage,
    prefs: PreferencesStore,
    dynamicLinksProvider: ActivityResultSource
) : SplashPresenter(accountManager, prefs, dynamicLinksProvider) {

    override fun navigateNext(): Unit? {
        return view?.run {
            when {
                // A logged-in user always goes to the main screen.
                isLoggedIn() -> openMainScreen()
                // Both remaining branches open onboarding; only the first launch sets the flag.
                prefs.hasKey("pref-splash-flag") -> openOnboarding()
                else -> {
                    prefs.putBoolean("pref-splash-flag", true)
                    openOnboarding()
                }
            }
        }
    }
}
