package pl.lanvovio.dietandtraining.ui.splash

/**
 * Provide methods for [SplashActivity] callbacks
 */
internal interface SplashContractView : SplashView
