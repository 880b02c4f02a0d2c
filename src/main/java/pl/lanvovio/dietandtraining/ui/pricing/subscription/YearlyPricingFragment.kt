/*
 * Base screen for choosing a yearly plan. It injects its collaborators, sends user actions to
 * PricingPresenter and implements YearlyPricingScreen so the presenter can drive dialogs, closing
 * and navigation. Back presses and taps on the header image both go through presenter.handleBack,
 * which chooses between closing and the exit offer. The host activity must implement
 * YearlyPricingListener. Purchase results arriving in onActivityResult are handed back to the
 * presenter.
 */
package pl.lanvovio.dietandtraining.ui.pricing.subscription

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import javax.inject.Inject
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.architecture.crashlytics.CrashLogger
import pl.lanvovio.dietandtraining.base.MvpFragment
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.extensions.finishWithOk
import pl.lanvovio.dietandtraining.serialization.language.LanguageManager
import pl.lanvovio.dietandtraining.binding.YearlyPricingBinding
import pl.lanvovio.dietandtraining.net.HostManager
import pl.lanvovio.dietandtraining.ui.main.MainActivity

abstract class YearlyPricingFragment :
    MvpFragment<YearlyPricingScreen>(),
    YearlyPricingScreen {

    @Inject
    lateinit var appSettings: HostManager
    @Inject
    lateinit var presenter: PricingPresenter
    @Inject
    lateinit var analyticManager: AnalyticsTracker
    @Inject
    lateinit var crashReporter: CrashLogger
    @Inject
    lateinit var languageManager: LanguageManager
    /**
     * Holds the dialog exposed through getDialog and setDialog, and is null when none is set.
     */
    private var resultCallback: com.afollestad.materialdialogs.MaterialDialog? = null
    override fun getDialog(): com.afollestad.materialdialogs.MaterialDialog? = resultCallback
    override fun setDialog(callback: com.afollestad.materialdialogs.MaterialDialog?) {
        resultCallback = callback
    }

    private lateinit var listener: YearlyPricingListener
    lateinit var binding: YearlyPricingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs first because the back callback and setPresenter below both use the
        // injected presenter.
        BaseApplication.appComponent.inject(this)
        bindListener()
        // This fragment is the lifecycle owner, so the callback is only active while the fragment
        // is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                presenter.handleBack()
            }
        })
        setPresenter(presenter)
    }

    private fun bindListener() {
        try {
            // Any failure of this cast is rethrown as a ClassCastException naming the activity, so
            // a host without the listener fails in onCreate.
            listener = requireActivity() as YearlyPricingListener
        } catch (e: Exception) {
            throw ClassCastException("${requireActivity()} must implement YearlyPricingListener")
        }
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // presenter.init reads the view's baseActivity with !!, so the view must be attached by
        // this point.
        presenter.init()
        binding.headerImage.setOnClickListener {
            presenter.handleBack()
        }
    }

    private fun showErrorDialog(message: String) {
        val activity: Activity = requireActivity()
        // No dialog is shown once the activity is finishing.
        if (!activity.isFinishing) {
            AlertDialog.Builder(activity)
                .setTitle(R.string.error)
                .setMessage(message)
                .show()
        }
    }

    override fun close() {
        requireActivity().finish()
    }

    /**
     * The exit offer is handed to the host activity through onPricingCompleted.
     */
    override fun showExitOffer() {
        listener.onPricingCompleted()
    }

    override fun showProgress() {

    }

    override fun onLoadingStart() {

    }

    override fun refreshSubtitle(pricingUsersCount: String) {

    }

    override fun hideProgressDialog() {

    }

    override fun showTransactionFailed() {
        showErrorDialog(getString(R.string.label_transaction_failed))
    }

    override fun openLogin(): Unit? = baseActivity?.let { finishWithOk(it) }

    override fun onActivationComplete(): Unit? = openMainOrFinish()

    override fun onLoadingEnded() {
    }

    override fun showEmptyListError() {
        showErrorDialog(getString(R.string.yearly_pricing_empty_list_error))
    }

    // Title resource of this screen
    fun titleRes(): Int {
        return R.string.empty_string
    }

    private val isBackToPreviousView: Boolean
        get() = arguments != null && requireArguments().getBoolean("extra_back_to_previous_view", false)

    open fun openMainOrFinish() {
        // With the flag set, the activity finishes with an OK result. Otherwise MainActivity is
        // started, which needs a non-null baseActivity.
        if (isBackToPreviousView) {
            baseActivity?.let { finishWithOk(it) }
        } else {
            val intent = MainActivity.createIntent(baseActivity!!)
            startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the billing purchase flow
        if (requestCode == 7009) {
            presenter.handlePurchaseResult(resultCode, data)
        }
    }

    companion object Factory {
        interface YearlyPricingListener {
            fun onPricingCompleted()
        }

        /**
         * Stores backToPreviousView under the key that isBackToPreviousView reads, which decides
         * the branch taken in openMainOrFinish.
         */
        fun newInstance(backToPreviousView: Boolean): Fragment {
            val frag: Fragment = PricingFragment()
            val b = Bundle()
            b.putBoolean("extra_back_to_previous_view", backToPreviousView)
            frag.arguments = b
            return frag
        }
    }
}
