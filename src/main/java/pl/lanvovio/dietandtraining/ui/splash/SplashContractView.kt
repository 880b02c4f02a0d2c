package pl.lanvovio.dietandtraining.ui.splash

/**
 * Provide methods for [SplashActivity] callbacks
 */
interface SplashContractView : SplashView
