/*
 * Holds the reset-password screen flow shared by its subclasses: email validation, the click
 * handler that triggers the presenter request, and returning the entered email to the caller. UI
 * reactions such as clearErrors, showSendingState and showEmailError are open hooks left empty
 * here for a subclass to fill in with its binding. onCreate injects the presenter and email
 * watcher and attaches the presenter before any click can reach them.
 */
package pl.lanvovio.dietandtraining.ui.authentication.resetpassword

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import javax.inject.Inject
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.base.BaseActivity
import pl.lanvovio.dietandtraining.binding.ActivityResetPasswordBinding
import pl.lanvovio.dietandtraining.extensions.finishWithResult
import pl.lanvovio.dietandtraining.ui.authentication.resetpassword.ResetPasswordPresenter.ResetPasswordView
import pl.lanvovio.dietandtraining.ui.components.EmailTextWatcher

@SuppressLint("Registered")
open class BaseResetPasswordActivity : BaseActivity<ResetPasswordView>(), ResetPasswordView {

    @Inject
    lateinit var presenter: ResetPasswordPresenter

    @Inject
    lateinit var emailValidator: EmailTextWatcher
    lateinit var binding: ActivityResetPasswordBinding

    companion object {
        fun createIntent(context: Context): Intent =
                Intent(context, ResetPasswordActivity::class.java)

    }

    private fun validateEmail(emailValidator: EmailTextWatcher): Boolean {
        return when {
            // let { false } lets each branch show its error and still yield false; empty text
            // reports valid_empty before the format check runs.
            emailValidator.text.isEmpty() -> showEmailError(R.string.valid_empty).let { false }
            !emailValidator.isValid -> showEmailError(R.string.valid_email).let { false }
            else -> true
        }
    }

    open fun onResetPasswordClick() {
        // Errors from an earlier attempt are cleared first, so only the current validation result
        // is shown.
        clearErrors()
        if (validateEmail(emailValidator)) {
            finishScreen()
            showSendingState()
            presenter.requestPasswordReset(emailValidator.text)
        }
    }

    open fun clearErrors() {

    }

    open fun showSendingState() {

    }

    open fun showEmailError(errorId: Int) {

    }

    open fun finishScreen() {
        hideSoftKeyboard()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out)
    }

    override fun showAuthError(@StringRes resId: Int) {

    }

    override fun showSuccessMessage() {

    }

    /**
     * Returns the entered email to the calling activity under the key_email extra.
     */
    fun returnEmailResult() {
        val resultIntent = Intent().apply {
            putExtra("key_email", emailValidator.text)
        }
        finishWithResult(resultIntent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to precede attachPresenter because both presenter and emailValidator are
        // lateinit.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out)
        BaseApplication.appComponent.inject(this)
        attachPresenter(presenter)
    }

    override fun onBack() {

    }

    override fun onNext() {

    }
}
