/*
 * Chooses the splash navigation: start first resolves a link from the launch intent, either a
 * deep_link string extra or an asynchronously fetched dynamic link, and routes it to pricing,
 * special offer or the main screen. It also posts navigateNext, implemented by subclasses, to run
 * on the main thread after a fixed delay. The dynamic-link subscription is kept in disposable so
 * dispose can cancel it.
 */
package pl.lanvovio.dietandtraining.ui.splash

import android.content.Intent
import android.os.Handler
import android.os.Looper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import pl.lanvovio.dietandtraining.core.PreferencesStore
import pl.lanvovio.dietandtraining.core.session.SessionStorage
import pl.lanvovio.dietandtraining.base.BasePresenter
import pl.lanvovio.dietandtraining.serialization.links.DynamicLink
import pl.lanvovio.dietandtraining.result.ActivityResultSource
import pl.lanvovio.dietandtraining.ui.main.ScreenRoute

/**
 * Presenter responsible for choosing the right navigation event for the [SplashActivity]
 */
abstract class SplashPresenter(
    private val accountManager: SessionStorage,
    protected val prefs: PreferencesStore,
    private val dynamicLinksProvider: ActivityResultSource
) : BasePresenter<SplashContractView>() {

    companion object {
        private const val SPLASH_DELAY = 2000L
    }

    private var disposable: Disposable? = null

    fun start() {
        checkDeepLink()
        // The delayed routing is posted whether or not a link already navigated; the delay is
        // SPLASH_DELAY milliseconds.
        Handler(Looper.getMainLooper()).postDelayed({ navigateAfterDelay() }, SPLASH_DELAY)
    }

    fun dispose() {
        if (disposable?.isDisposed == false) {
            disposable?.dispose()
        }
    }

    /**
     * Requires both a stored user and a token.
     */
    protected fun isLoggedIn(): Boolean = accountManager.user != null && accountManager.token != null

    protected abstract fun navigateNext(): Any?

    private fun checkDeepLink() {
        // Also falls through to handleDynamicLink when navigateToScreen returns null because no
        // view is attached.
        view?.baseActivity?.intent?.let { intent ->
            // Dynamic links are only resolved when no deep link extra could be handled
            intent.getStringExtra("deep_link")
                ?.takeIf { it.isNotBlank() }
                ?.let { navigateToScreen(it) }
                ?: handleDynamicLink(intent)
        }
    }

    private fun handleDynamicLink(intent: Intent) {
        // Results are observed on the main thread because they drive view navigation.
        disposable = dynamicLinksProvider.getDynamicLink(intent)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onDynamicLinkResult(it) }
    }

    private fun onDynamicLinkResult(dynamicLink: DynamicLink?) {
        // A null link does nothing, leaving the delayed routing to navigate.
        dynamicLink?.let { navigateToScreen(it.link.toString()) }
    }

    private fun navigateToScreen(link: String): Unit? {
        return view?.run {
            // A link that matches neither route, or no route at all, opens the main screen.
            when (ScreenRoute.findByLink(link)) {
                ScreenRoute.PRICING -> openPricing()
                ScreenRoute.SPECIAL_OFFER -> openSpecialOffer()
                else -> openMainScreen()
            }
        }
    }

    private fun navigateAfterDelay() {
        navigateNext()
    }

}
