package pl.lanvovio.dietandtraining.ui.splash

import android.os.Bundle

/**
 * Activity for launching the application: display splash screen and handle navigation.
 */
internal class SplashActivity : SplashBaseActivity() {

    /**
     * initSplash is called only after the base onCreate has injected dependencies and started the
     * presenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSplash()
    }
}
