/*
 * Hosts the pricing screen: it shows the progress bar, picks a DesignStyle from the forwarding
 * request, then preferences, then remote config, and fills container_fragment with an exit offer
 * or the modern or yearly pricing fragment. applyDesignStyle stores the style. It then either
 * shows a tagged exit offer at once or calls checkSpecialOffer, which passes the cached or fetched
 * offer variant to dispatchSpecialOffer. Subclasses decide what the exit offer shows by overriding
 * showExitOfferFragment.
 */
package pl.lanvovio.dietandtraining.ui.pricing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.base.BaseActivity
import pl.lanvovio.dietandtraining.base.DialogView
import pl.lanvovio.dietandtraining.binding.ToolbarProgressBinding
import pl.lanvovio.dietandtraining.core.PreferencesStore
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.services.remoteconfig.RemoteConfigProvider
import pl.lanvovio.dietandtraining.ui.main.PricingForwardingRequest
import pl.lanvovio.dietandtraining.ui.pricing.modern.ModernPricingBaseFragment
import pl.lanvovio.dietandtraining.ui.pricing.modern.ModernPricingFragment
import pl.lanvovio.dietandtraining.ui.pricing.subscription.YearlyPricingFragment
import javax.inject.Inject

abstract class BasePricingActivity : BaseActivity<DialogView>(),
        DialogView,
        YearlyPricingFragment.Factory.YearlyPricingListener,
        ModernPricingBaseFragment.Companion.StandardPricingListener {

    companion object

    @Inject
    lateinit var remoteConfigProvider: RemoteConfigProvider
    @Inject
    lateinit var prefs: PreferencesStore
    @Inject
    lateinit var compositeDisposable: CompositeDisposable

    private var binding: ToolbarProgressBinding? = null
    /**
     * Dialog kept for the DialogView getDialog/setDialog pair.
     */
    private var listener: com.afollestad.materialdialogs.MaterialDialog? = null
    private var designStyleDisposable: Disposable? = null
    /**
     * Set only by applyDesignStyle; onPricingCompleted and dispatchSpecialOffer read it, so a
     * style must be applied before either runs.
     */
    private lateinit var designStyle: DesignStyle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseApplication.appComponent.inject(this)

        binding = DataBindingUtil.setContentView<ToolbarProgressBinding>(this, R.layout.activity_pricing).apply {
            setupToolbar(this)
        }
        setupStatusBar()
        // The fragment-adding methods hide it again. The style pick below runs only when
        // savedInstanceState is null, so a recreated activity adds no second fragment.
        showProgressDialog()

        // Design style: forwarding request first, then saved preference, then remote config
        savedInstanceState ?: run {
            (forwardingRequest.designStyle
                    ?.run(::applyDesignStyle)
                    ?: designStyleFromPrefs
                    ?.run(::applyDesignStyle)
                    ?: run {
                        // Reached only when neither the request nor preferences give a style;
                        // applyDesignStyle returns Unit, never null, so an earlier match never
                        // falls through to here. The style is delivered on the main thread.
                        designStyleDisposable = remoteConfigProvider.getDesignStyle()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(::applyDesignStyle)
                    })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending style lookup from calling applyDesignStyle after the activity is
        // destroyed.
        if (designStyleDisposable?.isDisposed == false) designStyleDisposable?.dispose()
    }

    override fun getDialogStyle() = R.string.empty_string

    override fun getActivity(): Activity = this

    override fun getDialog(): com.afollestad.materialdialogs.MaterialDialog? = listener

    override fun setDialog(value: com.afollestad.materialdialogs.MaterialDialog?) {
        listener = value
    }

    /**
     * Moves on to the exit offer, animated, in the style already applied.
     */
    override fun onPricingCompleted() = showExitOfferFragment(animate = true, designStyle = designStyle)

    /**
     * False when the intent has no extras or lacks the key.
     */
    protected val isBackToPreviousView: Boolean
        get() = intent.extras != null && intent.extras!!.getBoolean("extra_back_to_previous_view", false)

    /**
     * Cast without a null check, so the extra must be present; both PricingActivity intent
     * builders add it.
     */
    private val forwardingRequest get() = intent.getSerializableExtra("extra_forwarding_request") as PricingForwardingRequest

    /**
     * Null for a missing, empty or unknown value: 'yearly' gives YEARLY, while 'classic' gives
     * null and remote config decides.
     */
    private val designStyleFromPrefs: DesignStyle?
        get() = prefs.getString("pref_pricing_design_style", "")
                ?.takeIf { it.isNotEmpty() }
                ?.let(DesignStyle.Companion::fromValue)


    /**
     * Null until checkSpecialOffer caches a variant; a cached empty string still counts as cached,
     * and dispatchSpecialOffer then skips the exit offer.
     */
    private val exitOfferVariant: String?
        get() = prefs.getString("pref_exit_offer_variant", null)


    /**
     * When showSpecialOffer is false it goes straight to checkSpecialOffer. Otherwise a non-empty
     * specialOfferTag shows the exit offer at once, so tag 'x1' gives variant 'mobile:android:x1'.
     * A null or empty tag first sets the shown flag, so the exit offer follows whenever the
     * variant is non-empty and isBackToPreviousView is false.
     */
    private fun applyDesignStyle(style: DesignStyle) {
        designStyle = style
        when ((forwardingRequest.showSpecialOffer)) {
            false -> checkSpecialOffer()
            else -> forwardingRequest.specialOfferTag
                    ?.takeIf { it.isNotEmpty() }
                    ?.run { showExitOfferFragment(animate = true, designStyle = style, offerVariant ="mobile:android:"+this) }
                    ?: run {
                        prefs.putBoolean("pref_exit_offer_shown", true)
                        checkSpecialOffer()
                    }
        }
    }

    private fun setupToolbar(binding: ToolbarProgressBinding) {
        // The back arrow finishes the activity, so it also gets the slide-out from finish.
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    /** Dark status bar icons over the light pricing screen. */
    private fun setupStatusBar() = setLightStatusBar(true)

    /** Shows or hides the toolbar's back arrow. */
    protected fun setToolbarBackEnabled(enabled: Boolean) {
        binding?.toolbar?.navigationIcon =
                if (enabled) AppCompatResources.getDrawable(this, R.drawable.ic_back_black) else null
    }

    private fun showModernFragment() {
        // Added, not replaced, with the request's selected plan and the current style.
        supportFragmentManager.beginTransaction()
                .add(R.id.container_fragment, ModernPricingFragment.newInstance(isBackToPreviousView, forwardingRequest.selectedPlan,designStyle))
                .commit()
        hideProgressDialog()
    }

    private fun showYearlyFragment() {
        supportFragmentManager.beginTransaction()
                .add(R.id.container_fragment, YearlyPricingFragment.newInstance(isBackToPreviousView))
                .commit()
        hideProgressDialog()
    }

    // Uses the cached exit offer variant, otherwise fetches it from remote config and caches it
    private fun checkSpecialOffer() = exitOfferVariant
            ?.run(::dispatchSpecialOffer)
            ?: run {
                // Caches the fetched variant before dispatching, so later checks skip the fetch.
                remoteConfigProvider.getSpecialOfferConfig()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { specialOffer ->
                            prefs.putString("pref_exit_offer_variant", specialOffer)
                            dispatchSpecialOffer(specialOffer)
                        }
                        .addTo(compositeDisposable)
            }

    private fun dispatchSpecialOffer(specialOffer: String) {
        // All three must hold for the exit offer, which is shown without animation. For example,
        // variant 'b' with the flag true and back false shows it; with the flag false, the style's
        // pricing fragment opens instead.
        when (specialOffer.isNotEmpty() && prefs.getBoolean("pref_exit_offer_shown", false) && !isBackToPreviousView) {
            true -> showExitOfferFragment(false, designStyle)
            else -> when (designStyle) {
                DesignStyle.MODERN -> showModernFragment()
                DesignStyle.YEARLY -> showYearlyFragment()
            }
        }
    }

    override fun showProgressDialog() {
        binding?.loadingProgress?.visibility = View.VISIBLE
    }

    override fun hideProgressDialog() {
        binding?.loadingProgress?.visibility = View.GONE
    }

    override fun finish() {
        super.finish()
        // Called right after super.finish so this slide replaces the default exit transition.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A container with no fragment drops the result.
        supportFragmentManager.findFragmentById(R.id.container_fragment)
                ?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * No-op here; PricingActivity adds the exit offer fragment.
     */
    open fun showExitOfferFragment(animate: Boolean, designStyle: DesignStyle, offerVariant: String? = null) {}
}
