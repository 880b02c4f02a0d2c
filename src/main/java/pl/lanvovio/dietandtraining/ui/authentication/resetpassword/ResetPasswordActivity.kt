/*
 * Binds the reset-password layout to the flow in BaseResetPasswordActivity and fills in its UI
 * hooks. Sending disables the send button and shows a progress label; onNext restores it, and
 * onBack and error display both route through onNext, so the button becomes usable again after
 * each reply. On success the message text shows the email and the footer returns that email to the
 * caller.
 */
package pl.lanvovio.dietandtraining.ui.authentication.resetpassword

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.binding.ActivityResetPasswordBinding
import pl.lanvovio.dietandtraining.extensions.*

class ResetPasswordActivity : BaseResetPasswordActivity() {

    override fun onBack() {
        // The presenter calls onBack on success, so this only restores the send button.
        onNext()
    }

    override fun clearErrors() {
        with(binding) {
            layoutEmail.setBoxStrokeColorByError(false, normalColor = R.color.grey)
            emailErrorLabel.setGone()
            authErrorLabel.setGone()
        }
    }

    override fun showEmailError(errorId: Int) {
        with(binding) {
            emailErrorLabel.setTextAndShow(errorId)
            layoutEmail.setBoxStrokeColorByError(true)
        }
    }

    override fun showSendingState() {
        with(binding.buttonSend) {
            // Stays disabled until onNext runs, so repeated taps cannot start another request
            // while one is pending.
            isEnabled = false
            showProgress {
                buttonTextRes = R.string.reset_password_button_send_in_progress
                progressColor = Color.WHITE
                gravity = 0
            }
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out)
    }

    override fun onNext() {
        with(binding.buttonSend) {
            isEnabled = true
            hideProgress(R.string.reset_password_button_send)
        }
    }

    override fun showAuthError(resId: Int) {
        binding.authErrorLabel.setTextAndShow(resId)
        onNext()
    }

    override fun showSuccessMessage() {
        with(binding) {
            footerLayout.setOnClickListener { returnEmailResult() }
            messageText.text = getString(R.string.reset_password_success_message, emailValidator.text)
            messageText.showView()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created after super.onCreate, so the injected emailValidator exists when it is attached
        // as a text watcher.
        binding = DataBindingUtil.setContentView<ActivityResetPasswordBinding>(this, R.layout.activity_reset_password)
            .apply {
                ivClose.setOnClickListener { finish() }
                inputEmail.addTextChangedListener(emailValidator)
                // Pressing the keyboard's next action submits the form the same way as the button.
                inputEmail.setOnEditorActionListener(EditorInfo.IME_ACTION_NEXT) { onResetPasswordClick() }
                buttonSend.setOnClickListener {
                    // Hides the previous result message before a new attempt.
                    messageText.visibility = View.GONE
                    onResetPasswordClick()
                }
                showSoftKeyboard(inputEmail)
            }

        setupStatusBars()
        setLightStatusBar(false)
    }
}
