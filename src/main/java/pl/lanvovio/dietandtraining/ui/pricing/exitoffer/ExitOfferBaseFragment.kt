/*
 * Base exit-offer fragment: it injects the presenter, passes the design style and offer variant
 * from its arguments to it, and starts a 59-second countdown once content is shown, calling the
 * subclass's setTimerText on each one-second tick. Errors appear in an alert dialog. Leaving
 * either finishes the activity with an OK result or opens the main activity, depending on the
 * back-to-previous argument.
 */
package pl.lanvovio.dietandtraining.ui.pricing.exitoffer

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.app.AlertDialog
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.base.MvpFragment
import pl.lanvovio.dietandtraining.extensions.finishWithOk
import pl.lanvovio.dietandtraining.ui.main.MainActivity
import pl.lanvovio.dietandtraining.ui.pricing.DesignStyle
import javax.inject.Inject

abstract class ExitOfferBaseFragment : MvpFragment<ExitOfferView>(), ExitOfferView {

    companion object {
        /**
         * These argument keys must match the ones ExitOfferFragment writes in newInstance, since
         * these private copies are the ones the base reads.
         */
        private const val EXTRA_BACK_TO_PREVIOUS = "extra_back_to_previous_view"
        private const val EXTRA_DESIGN_STYLE = "extra_design_style"
        private const val EXTRA_OFFER_VARIANT = "extra_offer_variant"
        private const val COUNTDOWN_MILLIS = 59_000L
        private const val COUNTDOWN_TICK_MS = 1_000L
    }

    @Inject
    lateinit var presenter: ExitOfferPresenter
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before setPresenter, because presenter is lateinit and reading it
        // earlier throws.
        BaseApplication.appComponent.inject(this)
        setPresenter(presenter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing style falls back to YEARLY. A stored name that matches no DesignStyle makes
        // valueOf throw, and requireArguments throws when no arguments were set.
        val designStyle = DesignStyle.valueOf(requireArguments().getString(EXTRA_DESIGN_STYLE, DesignStyle.YEARLY.name))
        val offerVariant = requireArguments().getString(EXTRA_OFFER_VARIANT, null)
        presenter.setup(designStyle, offerVariant)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onDestroyView() {
        presenter.destroy()
        // Cancelling here keeps later ticks from writing into a view hierarchy that is being
        // destroyed.
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    override fun showError(errorMessage: String) {
        activity?.let { activity ->
            if (!activity.isFinishing) {
                AlertDialog.Builder(activity)
                    .setTitle(R.string.error)
                    .setMessage(errorMessage)
                    .show()
            }
        }
    }

    override fun showTransactionError() {
        showError(getString(R.string.label_transaction_failed))
    }
    override fun showGenericError() {
        showError(getString(R.string.error_generic_message))

    }

    override fun closeScreen() {
        getBaseActivity()?.finishWithOk()
    }

    open fun exitOffer() {
        if (shouldReturnToPrevious()) {
            getBaseActivity()?.finishWithOk()
        } else {
            startActivity(MainActivity.createIntent(getBaseActivity()!!))
        }
    }

    override fun onCloseClicked(): Unit? {
        exitOffer()
        return Unit
    }

    override fun showContent() {
        startCountdown()
    }

    private fun startCountdown() {
        // Cancelling first means repeated showContent calls restart the countdown instead of
        // running two timers side by side.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(COUNTDOWN_MILLIS, COUNTDOWN_TICK_MS) {
            override fun onTick(millisUntilFinished: Long) {
                setTimerText(millisUntilFinished)
            }

            override fun onFinish() {
            }
        }.start()
    }

    abstract fun setTimerText(timeLeft: Long)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 7009 reach the presenter. Other codes get only the default
        // handling.
        if(requestCode == 7009) {
            presenter.onPurchaseResult(resultCode,data)

        }
    }

    private fun shouldReturnToPrevious(): Boolean {
        // Missing arguments or a missing flag count as false, so the main activity is opened.
        return arguments?.getBoolean(EXTRA_BACK_TO_PREVIOUS, false) == true
    }
}
