/*
 * Concrete login screen that binds the layout and routes each button and keyboard action to the
 * base sign-in paths after clearing old errors. It fills the base hooks with error labels, red box
 * strokes and a no-user dialog. isShowButtonProgress is set by whichever action started sign-in.
 * It decides whether progress shows on the sign-in button (email) or as the separate progress view
 * (client and Facebook). A successful reset-password result fills in the email and moves focus to
 * the password field.
 */
package pl.lanvovio.dietandtraining.ui.authentication.login

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.binding.ActivityLoginBinding
import pl.lanvovio.dietandtraining.extensions.setOnEditorActionListener
import pl.lanvovio.dietandtraining.extensions.setBoxStrokeColorByError
import pl.lanvovio.dietandtraining.extensions.setGone
import pl.lanvovio.dietandtraining.extensions.setOnEnterKeyListener
import pl.lanvovio.dietandtraining.extensions.setTextAndShow
import pl.lanvovio.dietandtraining.extensions.showView
import pl.lanvovio.dietandtraining.extensions.toEditable

class LoginActivity : BaseLoginActivity() {

    override fun showErrorMessageRes(message: Int) {
        // Routes base error messages, such as a failed client sign-in, to the auth error label.
        showAuthError(message)
    }

    /**
     * True for email sign-in and false for client and Facebook; both show and hide read it, so
     * they act on the same indicator.
     */
    private var isShowButtonProgress: Boolean = false

    override fun showProgressDialog() {
        if (isShowButtonProgress) {
            showButtonProgress()
        } else {
            binding.progress.showView()
        }
    }

    fun showButtonProgress() {
        binding.buttonSignIn.apply {
            // Disabled while in progress so the button cannot be tapped again; hideButtonProgress
            // re-enables it.
            isEnabled = false
            showProgress {
                buttonTextRes = R.string.login_sign_in_in_progress
                progressColor = Color.WHITE
                gravity = 0
            }
        }
    }

    override fun hideProgressDialog() {
        if (isShowButtonProgress) {
            hideButtonProgress()
        } else {
            binding.progress.setGone()
        }
    }

    fun hideButtonProgress() {
        binding.buttonSignIn.apply {
            isEnabled = true
            hideProgress(R.string.login_sign_in)
        }
    }

    override fun showNoUserDialog() {
        // Confirming leaves through openOnboarding, which in the base finishes with an OK result.
        AlertDialog.Builder(baseActivity)
                .setTitle(R.string.login_no_user_title)
                .setMessage(R.string.login_no_user_description)
                .setNegativeButton(R.string.login_no_user_cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton(R.string.login_no_user_confirm) { _, _ ->
                    openOnboarding()
                }
                .create()
                .show()
    }


    override fun showAuthError(message: Int) {
        binding.authErrorLabel.setTextAndShow(message)
    }

    override fun showEmailError(message: Int) {
        binding.emailErrorLabel.setTextAndShow(message)
        binding.layoutEmail.setBoxStrokeColorByError(showError = true)
    }

    override fun showPasswordError(message: Int) {
        binding.passwordErrorLabel.setTextAndShow(message)
        binding.layoutPassword.setBoxStrokeColorByError(showError = true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 4095) {
            // Only a successful result carrying a non-null key_email extra prefills the form.
            if (resultCode == Activity.RESULT_OK && data != null) {
                data.getStringExtra("key_email")?.let {
                    prefillEmail(it)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This local binding is configured first and only then stored in the field, which
        // hideErrors and the error hooks read; the listeners run later, after that assignment.
        val binding: ActivityLoginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        binding.apply {
            ivClose.setOnClickListener { finish() }
            buttonResetPassword.setOnClickListener { startResetPasswordActivity() }
            buttonSignIn.setOnClickListener {
                hideErrors()
                isShowButtonProgress = true
                onSignIn()
            }
            buttonClient.setOnClickListener {
                hideErrors()
                isShowButtonProgress = false
                clientLogIn()
            }
            buttonFacebook.setOnClickListener {
                hideErrors()
                isShowButtonProgress = false
                facebookLogIn()
            }
            // emailValidator was injected in super.onCreate, and validateEmail reads its text and
            // isValid.
            inputEmail.addTextChangedListener(emailValidator)
            inputEmail.setOnEditorActionListener(EditorInfo.IME_ACTION_NEXT) {
                // Moves to the password only when the email passes; otherwise validateEmail leaves
                // its error showing.
                if (validateEmail(emailValidator)) {
                    hideErrors()
                    showSoftKeyboard(inputPassword)
                }
            }
            // Enter on the password field starts email sign-in with button progress, like the
            // sign-in button.
            inputPassword.setOnEnterKeyListener {
                hideErrors()
                isShowButtonProgress = true
                onSignIn()
            }
            inputPassword.setOnEditorActionListener(EditorInfo.IME_ACTION_DONE) {
                hideErrors()
                hideKeyboard()
                isShowButtonProgress = true
                onSignIn()
            }
            progress.start()
        }
        this.binding = binding
        setupStatusBars()
        setFullScreen(false)
    }

    private fun prefillEmail(email: String) {
        hideErrors()
        binding.inputEmail.text = email.toEditable()
        // The password is emptied and focused with the keyboard open, ready for entry.
        binding.inputPassword.text = "".toEditable()
        binding.inputPassword.requestFocus()
        showSoftKeyboard(binding.inputPassword)
    }

    private fun onSignIn() =
            validateAndSignIn(binding.inputEmail.text.toString(), binding.inputPassword.text.toString())

    fun hideErrors() {
        // Resets both boxes to the grey stroke and hides all three error labels.
        binding.layoutEmail.setBoxStrokeColorByError(showError = false, normalColor = R.color.grey)
        binding.layoutPassword.setBoxStrokeColorByError(showError = false, normalColor = R.color.grey)

        binding.emailErrorLabel.setGone()
        binding.passwordErrorLabel.setGone()
        binding.authErrorLabel.setGone()
    }
}
