package pl.lanvovio.dietandtraining.ui.splash

import android.os.Bundle

/**
 * Activity for launching the application: display splash screen and handle navigation.
 */
class SplashActivity : SplashBaseActivity() {

    /**
     * initSplash is called only after the base onCreate has injected dependencies and attached the
     * presenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSplash()
    }
}
