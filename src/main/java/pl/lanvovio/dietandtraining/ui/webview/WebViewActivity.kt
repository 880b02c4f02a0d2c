/*
 * Hosts a single web page inside a screen with a toolbar. newIntent packs the URL and title as
 * extras, while newIntentForPage first turns a WebPage into a front-end URL through the host
 * manager. onCreate injects dependencies, sets up the layout, status bar and toolbar, then adds a
 * WebViewFragment for the URL with that fragment's own toolbar hidden.
 */
package pl.lanvovio.dietandtraining.ui.webview

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import javax.inject.Inject
import timber.log.Timber
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.base.viewbinding.activityViewBinding
import pl.lanvovio.dietandtraining.extensions.showView
import pl.lanvovio.dietandtraining.core.model.Url
import pl.lanvovio.dietandtraining.core.session.SessionStorage
import pl.lanvovio.dietandtraining.binding.ActivityWebViewBinding
import pl.lanvovio.dietandtraining.base.BaseActivity
import pl.lanvovio.dietandtraining.base.MvpView
import pl.lanvovio.dietandtraining.net.OxyRoutes

class WebViewActivity : BaseActivity<MvpView>() {
    private val binding by activityViewBinding(ActivityWebViewBinding::inflate)

    @Inject
    lateinit var navigator: SessionStorage

    private fun loadUrlFromIntent() {
        // Without a URL extra no fragment is added, and the content area stays empty.
        val url = intent.getStringExtra("extra-url") ?: return
        Timber.e("loading url: $url")
        supportFragmentManager.beginTransaction()
            .add(R.id.content, WebViewFragment.newInstanceHidingToolbar(Url(url), true))
            .commit()
    }

    override fun setupToolbar() = binding.toolbar.run {
        setBackEnabled(true)
        toolbarIcon.setOnClickListener { finish() }
        toolbarIcon.showView()
        // A missing title extra gives an empty title.
        titleView.text = intent.getStringExtra("extra-title") ?: ""
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // On API 21 and 22 the override configuration is dropped and super is not called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            return
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so navigator is already set when base-class setup
        // runs.
        BaseApplication.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupStatusBars()
        setLightStatusBar(true)
        setupToolbar()
        loadUrlFromIntent()
    }

    companion object {

        fun newIntent(context: Context, url: String, title: String = ""): Intent {
            return Intent(context, WebViewActivity::class.java)
                .run {
                    putExtra("extra-url", url)
                    putExtra("extra-title", title)
                }
        }

        fun newIntentForPage(context: Context, page: WebPage): Intent {
            val baseUrl =
                BaseApplication.appComponent.hostManager()
                    .run {
                        when (page) {
                            WebPage.TERMS -> frontUrlFor(OxyRoutes.termsOfServiceRoute())
                            WebPage.POLICY -> frontUrlFor(OxyRoutes.privacyPolicyRoute())
                            WebPage.PAYMENT -> frontUrlFor(OxyRoutes.paymentInfoRoute())
                        }
                    }

            // No title is passed, so these pages open with an empty toolbar title.
            return newIntent(context, baseUrl)
        }
    }
}
