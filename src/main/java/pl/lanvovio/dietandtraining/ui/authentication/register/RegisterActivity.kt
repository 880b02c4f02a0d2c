/*
 * Runs the registration screen. It wires the layout's buttons, text fields, terms text and gender
 * spinner to the inherited sign-up, sign-in and Facebook actions. It also implements the view
 * callbacks that show field errors, auth errors and progress. One flag, isShowButtonProgress, is
 * set by whichever action started a request; it decides whether progress appears on the sign-up
 * button or in the separate progress view, and which of the two is hidden again. Each user action
 * first calls hideErrors, so only the latest attempt's errors are visible.
 */
package pl.lanvovio.dietandtraining.ui.authentication.register

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.databinding.ActivityRegisterBinding
import pl.lanvovio.dietandtraining.extensions.setOnEditorActionListener
import pl.lanvovio.dietandtraining.extensions.createClickableSpan
import pl.lanvovio.dietandtraining.extensions.setBoxStrokeColorByError
import pl.lanvovio.dietandtraining.extensions.setEndIconMargin
import pl.lanvovio.dietandtraining.extensions.setGone
import pl.lanvovio.dietandtraining.extensions.finishWithOk
import pl.lanvovio.dietandtraining.extensions.setTextAndShow
import pl.lanvovio.dietandtraining.extensions.showView
import pl.lanvovio.dietandtraining.ui.onboarding.Gender
import pl.lanvovio.dietandtraining.ui.webview.WebPage
import pl.lanvovio.dietandtraining.ui.webview.WebViewActivity
import pl.lanvovio.dietandtraining.util.configureWindow

class RegisterActivity : RegisterActivity2() {

    /**
     * True when the request came from the sign-up button or the name field's Done key, false for
     * client sign-in or Facebook. Read by showProgressDialog and hideProgressDialog to pick the
     * indicator.
     */
    private var isShowButtonProgress = false

    /**
     * Compares display text, so the empty placeholder and the male entry both give false; the
     * result is the last argument of registerUser.
     */
    private fun isFemaleSelected() = binding.genderSpinner.selectedItem.toString() == getString(R.string.register_spinner_female)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is assigned here; every listener set below and every callback in this class
        // reads it later.
        binding = DataBindingUtil.setContentView<ActivityRegisterBinding>(this, R.layout.activity_register).apply {
            ivClose.setOnClickListener { finish() }
            buttonSignUp.setOnClickListener { hideErrors(); isShowButtonProgress = true; onSignUp() }
            buttonSignUp.initProgressButton()
            // Client sign-in and Facebook start only if validateTerms passes, and clear the flag
            // so progress goes to the standalone progress view.
            buttonClient.setOnClickListener { hideErrors(); if (validateTerms()) {isShowButtonProgress = false; startSignIn()}}
            buttonFacebook.setOnClickListener { hideErrors(); if (validateTerms()) {isShowButtonProgress = false; requestFacebookLogin()}}
            buttonSignIn.setOnClickListener { finishWithOk() }
            // Tapping the label text toggles the box; when that leaves it checked, the auth error
            // label is also hidden.
            checkBoxTermsText.setOnClickListener { checkBoxTerms.toggle(); if (checkBoxTerms.isChecked) hideAuthErrorLabel() }
            checkBoxTermsText.buildTerms({ startTerms() }, { startPrivacyPolicy() })
            inputEmail.addTextChangedListener(emailValidator)
            // Focus moves to the password only when the email validates; otherwise it stays on the
            // email field.
            inputEmail.setOnEditorActionListener(EditorInfo.IME_ACTION_NEXT) { hideErrors(); if (validateEmail(emailValidator)) inputPassword.requestFocus() }
            layoutPassword.setEndIconMargin(10f)
            inputPassword.setOnEditorActionListener(EditorInfo.IME_ACTION_NEXT) { hideErrors(); if (validatePassword(inputPassword.text.toString())) inputName.requestFocus() }
            // Done on the last field submits the same way as the sign-up button, after closing the
            // keyboard.
            inputName.setOnEditorActionListener(EditorInfo.IME_ACTION_DONE) { hideErrors(); hideSoftKeyboard(); isShowButtonProgress = true; onSignUp() }
            // Entries are placeholder, male, female in that order; isFemaleSelected compares
            // against the third string, and onGenderSelected selects by position in this list.
            val dataAdapter = ArrayAdapter(
                this@RegisterActivity.baseContext,
                R.layout.spinner_item,
                arrayOf(
                    getString(R.string.register_spinner_empty),
                    getString(R.string.register_spinner_male),
                    getString(R.string.register_spinner_female)
                )
            )
            dataAdapter.setDropDownViewResource(R.layout.spinner_item)
            genderSpinner.adapter = dataAdapter
            progress.start()
        }
        configureWindow()
        setToolbarVisible(false)
        // Runs after the spinner adapter is installed, because onGenderSelected below sets a
        // spinner position.
        presenter.onGenderSelected()
    }

    /**
     * Reads the three fields as typed, untrimmed, and passes them with the gender flag to
     * registerUser; no validation happens here.
     */
    private fun onSignUp() {
        registerUser(
            binding.inputEmail.text.toString(),
            binding.inputPassword.text.toString(),
            binding.inputName.text.toString(),
            isFemaleSelected()
        )
    }

    private fun TextView.buildTerms(onClickTerms: () -> Unit, onClickPrivacyPolicy: () -> Unit) {
        // Without LinkMovementMethod, the ClickableSpans appended below would not receive taps.
        movementMethod = LinkMovementMethod.getInstance()
        // Four grey pieces are appended in order: the second opens the terms page and the fourth
        // the privacy policy, while the first and third get no click action.
        val spans = arrayOf(
            getString(R.string.register_terms_part_1).createClickableSpan(
                resources.getColor(R.color.grey)
            ),
            getString(R.string.register_terms_part_2).createClickableSpan(
                resources.getColor(R.color.grey),
                true,
                clickAction = onClickTerms
            ),
            getString(R.string.register_terms_part_3).createClickableSpan(
                resources.getColor(R.color.grey)
            ),
            getString(R.string.register_terms_part_4).createClickableSpan(
                resources.getColor(R.color.grey),
                true,
                clickAction = onClickPrivacyPolicy
            )
        )
        spans.forEach { append(it) }
    }

    private fun startTerms() { startActivity(WebViewActivity.newIntentForPage(this, WebPage.TERMS)) }

    private fun startPrivacyPolicy() { startActivity(WebViewActivity.newIntentForPage(this, WebPage.POLICY)) }

    /**
     * Turns the three field outlines back to grey and hides their labels plus the auth label,
     * clearing what the show*Error callbacks set.
     */
    fun hideErrors() {
        binding.run {
            layoutEmail.setBoxStrokeColorByError(false, normalColor = R.color.grey)
            layoutPassword.setBoxStrokeColorByError(false, normalColor = R.color.grey)
            layoutName.setBoxStrokeColorByError(false, normalColor = R.color.grey)
            emailErrorLabel.setGone()
            passwordErrorLabel.setGone()
            nameErrorLabel.setGone()
        }
        hideAuthErrorLabel()
    }

    /**
     * Selects by the gender's index, so that index must match the placeholder/male/female order of
     * the adapter.
     */
    override fun onGenderSelected(gender: Gender) {
        binding.genderSpinner.setSelection(gender.index())
    }

    override fun isTermsAccepted() = binding.checkBoxTerms.isChecked

    override fun showAuthError(errorId: Int) {
        binding.authErrorLabel.setTextAndShow(errorId)
    }

    private fun hideAuthErrorLabel() {
        binding.authErrorLabel.visibility = View.GONE
    }

    /**
     * Generic error resources are shown in the same label as auth errors.
     */
    override fun showErrorMessageRes(resId: Int) { showAuthError(resId) }

    /**
     * Each field error sets its label text and switches the outline to the error color; hideErrors
     * undoes both.
     */
    override fun showNameError(errorId: Int) {
        binding.nameErrorLabel.setTextAndShow(errorId)
        binding.layoutName.setBoxStrokeColorByError(true)
    }

    override fun showEmailError(errorId: Int) {
        binding.emailErrorLabel.setTextAndShow(errorId)
        binding.layoutEmail.setBoxStrokeColorByError(true)
    }

    override fun showPasswordError(errorId: Int) {
        binding.passwordErrorLabel.setTextAndShow(errorId)
        binding.layoutPassword.setBoxStrokeColorByError(true)
    }

    /**
     * Stops the button spinner with the completed label instead of restoring the sign-up text.
     */
    override fun onBack() {
        binding.buttonSignUp.hideProgress(R.string.register_sign_up_completed)
    }

    /**
     * Marks the button as completed before the inherited navigation runs.
     */
    override fun openMainScreen() { onBack(); super.openMainScreen() }

    override fun showProgressDialog() {
        if (isShowButtonProgress) {
            showButtonProgress()
        } else {
            binding.progress.showView()
        }
    }

    /**
     * For button-started requests, onNext re-enables the button and restores its label; otherwise
     * only the progress view is hidden.
     */
    override fun hideProgressDialog() {
        if (isShowButtonProgress)
            onNext()
        else
            binding.progress.setGone()
    }

    /**
     * Re-enables the button that showButtonProgress disabled and restores its original label.
     */
    override fun onNext() {
        binding.buttonSignUp.apply {
            isEnabled = true
            hideProgress(R.string.register_sign_up)
        }
    }

    /**
     * Binds the button to this activity so that showProgress and hideProgress can be used on it;
     * done once in onCreate.
     */
    private fun Button.initProgressButton() {
        this@RegisterActivity.bindProgressButton(this)
        attachTextChangeAnimator()
    }

    /**
     * Disables the button so it can't be tapped again while the request runs, and shows white
     * progress with the in-progress label.
     */
    fun showButtonProgress() {
        binding.buttonSignUp.apply {
            isEnabled = false
            showProgress {
                buttonTextRes = R.string.register_sign_up_in_progress
                progressColor = Color.WHITE
                gravity = 0
            }
        }
    }

}
