/*
 * Splash screen activity that implements the splash view contract: it injects its dependencies,
 * applies the stored language, attaches the presenter and then carries out whichever navigation
 * the presenter chooses. Each open method starts its target with startAndFinish, building extras
 * from the launch intent; the main screen gets push notification extras plus deep-link extras,
 * while pricing and special offer read query parameters from the intent data. Subclasses must call
 * initSplash after onCreate to begin routing, and onDestroy disposes the presenter's subscription.
 */
package pl.lanvovio.dietandtraining.ui.splash

import android.content.Intent
import android.os.Bundle
import javax.inject.Inject
import pl.lanvovio.dietandtraining.base.viewbinding.activityViewBinding
import pl.lanvovio.dietandtraining.binding.ActivitySplashBinding
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.base.BaseActivity
import pl.lanvovio.dietandtraining.net.HostManager
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.extensions.startAndFinish
import pl.lanvovio.dietandtraining.serialization.language.LanguageManager
import pl.lanvovio.dietandtraining.ui.main.MainActivity
import pl.lanvovio.dietandtraining.ui.main.ScreenRoute
import pl.lanvovio.dietandtraining.ui.start.BaseStartActivity

/**
 * Activity for launching the application: display splash screen and handle navigation.
 */
abstract class SplashBaseActivity : BaseActivity<SplashContractView>(), SplashContractView {

    @Inject
    lateinit var presenter: DefaultSplashPresenter

    @Inject
    lateinit var languageManager: LanguageManager

    @Inject
    lateinit var hostManager: HostManager

    @Inject
    lateinit var router: AnalyticsTracker

    protected val binding by activityViewBinding(ActivitySplashBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are set before any later
        // step reads them; reading one unset throws UninitializedPropertyAccessException.
        BaseApplication.appComponent.inject(this@SplashBaseActivity)
        super.onCreate(savedInstanceState)
        // The language is applied before setContentView, so the layout is inflated after the
        // language change.
        applyLanguage()
        attachPresenter(presenter)
        setContentView(binding.root)
    }

    /**
     * Starts the presenter: deep or dynamic link first, otherwise the delayed routing.
     */
    protected fun initSplash() {
        presenter.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.dispose()
    }

    private fun applyLanguage() {
        languageManager.applyLanguage(this, languageManager.language)
    }

    /**
     * Copies notification extras from the launch intent into the outgoing intent under new key
     * names; absent extras are skipped.
     */
    private fun addPushExtras(intent: Intent) {
        this@SplashBaseActivity.intent.getStringExtra("url")?.let { value ->
            intent.putExtra("PUSH_EXTRA_URL", value)
        }
        this@SplashBaseActivity.intent.getStringExtra("tab")?.let { value ->
            intent.putExtra("PUSH_EXTRA_TAB", value)
        }
        this@SplashBaseActivity.intent.getStringExtra("title")?.let { value ->
            intent.putExtra("PUSH_EXTRA_TITLE", value)
        }
        this@SplashBaseActivity.intent.getStringExtra("id")?.let { value ->
            intent.putExtra("push_extra_item_id", value)
        }
        this@SplashBaseActivity.intent.getStringExtra("subscreen")?.let { value ->
            intent.putExtra("push_extra_subscreen", value)
        }
    }

    override fun openMainScreen() {
        MainActivity.createIntent(this).also { intent ->
            addPushExtras(intent)
            // Deep-link extras are added after push extras, so when both are present putExtra
            // replaces the tab, sub-screen and item id taken from the push.
            addDeepLinkExtras(intent)
            startAndFinish(this@SplashBaseActivity, intent)
        }
    }

    override fun openOnboarding() {
        startAndFinish(this@SplashBaseActivity, BaseStartActivity.createIntent(this@SplashBaseActivity))
    }

    override fun openSpecialOffer() {
        // Uri.getQueryParameter throws on opaque URIs such as mailto:, so only hierarchical data
        // is queried; otherwise id stays null.
        val id = if (intent.data?.isHierarchical == true) {
            // Example: if the route's first key were k, a link ending ?k=42 would pass 42 as
            // param.
            ScreenRoute.SPECIAL_OFFER.parameterKeys?.first()?.let {
                intent.data?.getQueryParameter(it)
            }
        } else { null }
        startAndFinish(
            this@SplashBaseActivity,
            BaseStartActivity.createIntent(
                this@SplashBaseActivity,
                action = SplashTarget.SPECIAL_OFFER,
                param = id
            )
        )
    }

    override fun openPricing() {
        var id: String? = null
        var subScreenId: String? = null
        if (intent.data?.isHierarchical == true) {
            // The first key gives the id and an optional second key the sub-screen; with a single
            // key subScreenId stays null.
            ScreenRoute.PRICING.parameterKeys?.let { keys ->
                id = intent.data?.getQueryParameter(keys[0])
                if (keys.size > 1) subScreenId = intent.data?.getQueryParameter(keys[1])
            }
        }
        startAndFinish(
            this@SplashBaseActivity,
            BaseStartActivity.createIntent(
                this@SplashBaseActivity,
                action = SplashTarget.PRICING,
                param = id,
                additionalParameter = subScreenId
            )
        )
    }

    private fun addDeepLinkExtras(intent: Intent) {
        this.intent.data?.let { data ->
            if (data.isHierarchical) {
                // Only links that ScreenRoute.findByLink recognises add extras; an unknown link
                // leaves the intent as addPushExtras built it.
                this.intent.dataString?.let { deepLink ->
                    ScreenRoute.findByLink(deepLink)?.let {
                        intent.putExtra("PUSH_EXTRA_TAB", it.tabId)
                        it.subScreen?.let { screen ->
                            intent.putExtra("push_extra_subscreen", screen)
                        }
                        // Only the first parameter key is read, and a missing query value adds no
                        // item id.
                        it.parameterKeys?.let { paramKeys ->
                            data.getQueryParameter(paramKeys[0])?.let { value ->
                                intent.putExtra("push_extra_item_id", value)
                            }
                        }
                    }
                }
            }
        }
    }
}
