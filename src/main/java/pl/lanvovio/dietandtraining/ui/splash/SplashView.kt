package pl.lanvovio.dietandtraining.ui.splash

import pl.lanvovio.dietandtraining.base.MvpView

/**
 * Provide methods for [SplashActivity] callbacks
 */
interface SplashView : MvpView {

    /**
     * Open main screen of application
     */
    fun openMainScreen()

    /**
     * Open onboarding screens -> starting activity
     */
    fun openOnboarding()

    /**
     * Opens the start flow with the special offer as the next screen.
     */
    fun openSpecialOffer()

    /**
     * Opens the start flow with pricing as the next screen.
     */
    fun openPricing()
}
