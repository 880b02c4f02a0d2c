/*
 * Runs the start screen flow. On creation it applies the stored language, injects dependencies and
 * attaches the presenter. Subclasses call initActivity after building their layout, which saves
 * the app version and acts on the intent's start action. The presenter's navigation requests open
 * pricing, login, onboarding or registration, each with its own request code, or switch to the
 * main screen. Billing is set up in onResume and released in onPause, back presses go through the
 * presenter's page logic, and the language picker returns the chosen language through a callback.
 */
package pl.lanvovio.dietandtraining.ui.start

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import com.afollestad.materialdialogs.MaterialDialog
import javax.inject.Inject
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.base.BaseActivity
import pl.lanvovio.dietandtraining.extensions.getLanguageNameResId
import pl.lanvovio.dietandtraining.extensions.startActivityForResultWithTransition
import pl.lanvovio.dietandtraining.extensions.startAndFinish
import pl.lanvovio.dietandtraining.extensions.styleRadioButton
import pl.lanvovio.dietandtraining.serialization.language.Language
import pl.lanvovio.dietandtraining.serialization.language.LanguageManager
import pl.lanvovio.dietandtraining.databinding.DialogLanguageBinding
import pl.lanvovio.dietandtraining.ui.authentication.login.BaseLoginActivity
import pl.lanvovio.dietandtraining.ui.authentication.register.RegisterActivity2
import pl.lanvovio.dietandtraining.ui.main.MainActivity
import pl.lanvovio.dietandtraining.ui.main.PricingForwardingRequest
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingActivity
import pl.lanvovio.dietandtraining.ui.pricing.PricingActivity
import pl.lanvovio.dietandtraining.ui.splash.SplashTarget

@SuppressLint("Registered")
abstract class BaseStartActivity : BaseActivity<StartMvpView>(), StartMvpView {

    companion object {

        /**
         * Always targets StartActivity and always stores the action, while each string parameter
         * is added only when non-null, so the presenter reads null for an absent one. With
         * clearStack the new task replaces the whole back stack, which is how a language change
         * restarts this screen.
         */
        fun createIntent(context: Context, action: SplashTarget = SplashTarget.NOTHING, param: String? = null, additionalParameter: String? = null, clearStack: Boolean = false): Intent = Intent(context, StartActivity::class.java).apply {
            putExtra("extra_dynamic_action", action)
            param?.let { putExtra("extra_parameter", it) }
            additionalParameter?.let { putExtra("extra_additional_parameter", it) }
            if (clearStack) {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        }
    }

    @Inject
    lateinit var languageManager: LanguageManager
    @Inject
    lateinit var presenter: StartPresenterImpl

    override fun startPricingActivity(pricingForwardingRequest: PricingForwardingRequest) {
        // Request codes 1334, 1335, 1337 and 1338 differ per target, so a returning result can be
        // told apart by its code.
        startActivityForResult(PricingActivity.createIntent(this, pricingForwardingRequest), 1334)
    }

    open fun openLogin() {
        startActivityForResult(BaseLoginActivity.createIntent(this), 1337)
    }

    override fun onPurchaseResult() {
        // Onboarding is reached from the last start page and opens with the transition helper
        // rather than a plain start.
        startActivityForResultWithTransition(this, OnboardingActivity.createIntent(this), 1335)
    }

    override fun startRegisterActivity2() {
        startActivityForResult(RegisterActivity2.createIntent(this), 1338)
    }

    override fun openMainScreen() {
        startAndFinish(this, MainActivity.createIntent(this))
    }

    override fun finish() {
        super.finish()
        // The fade pair runs on every finish, including the one the presenter triggers when back
        // is pressed on page zero.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun onBackPressed() {
        // The default back handling is never called; the presenter either moves one page back or
        // finishes on page zero.
        presenter.onBackNavigation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The language context is updated right after super.onCreate, before the subclass
        // continues its own onCreate and loads any strings.
        BaseApplication.appComponent.languageManager().updateContext(baseContext)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        BaseApplication.appComponent.inject(this)
        // Injection must come first, since reading the lateinit presenter before it is set throws.
        attachPresenter(presenter)
    }

    /**
     * Runs once the subclass has built its layout, so the start action finds a complete view.
     */
    protected fun initActivity() {
        presenter.saveAppVersion()
        presenter.handleStartAction()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Runs only the start action routing again, not saveAppVersion.
        presenter.handleStartAction()
    }

    override fun onPause() {
        // Billing is released before super.onPause and created again in onResume, so the delegate
        // is live only while the screen is in front.
        presenter.releaseBilling()
        super.onPause()
    }

    override fun onRestart() {
        super.onRestart()
        // When the screen comes back from being stopped, for example after login or registration,
        // a stored user and token send it to the main screen.
        presenter.openMainIfLoggedIn()
    }

    override fun onResume() {
        super.onResume()
        presenter.initBilling()
    }

    @SuppressLint("ResourceAsColor")
    override fun showLanguagePicker(selectedLanguage: Language, languages: List<Language>, typeface: Typeface, onDismiss: (Language) -> Unit) {
        val bindingView: DialogLanguageBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_language, null, false)
        // Each language becomes a radio button whose id is its index in languages, so
        // checkedRadioButtonId maps straight back; the third language gets id 2 and languages[2]
        // is returned.
        languages
                .map { getLanguageNameResId(it) }
                .map { getString(it) }
                .map { RadioButton(baseActivity).styleRadioButton(it, typeface) }
                .forEachIndexed { i, radioButton ->
                    radioButton.id = i
                    bindingView.radioGroup.addView(radioButton)
                }
        val dialog = MaterialDialog.Builder(baseActivity)
                .backgroundColorRes(android.R.color.transparent)
                .customView(bindingView.root, true)
                .dismissListener { onDialogDismissed() }
                .build()
        dialog.window?.attributes?.apply {
            windowAnimations = R.style.DialogAnimation_Window
        }
        bindingView.button.setOnClickListener {
            // The selected language is read by the checked id before the dialog is closed.
            onDismiss.invoke(languages[bindingView.radioGroup.checkedRadioButtonId])
            dialog.dismiss()
        }
        dialog.show()
        // The initial check is set after show; a selectedLanguage missing from the list gives
        // indexOf -1, which leaves no button checked.
        bindingView.radioGroup.check(languages.indexOf(selectedLanguage))
    }

    /** Called when the language dialog closes by any route; the chosen language comes through onDismiss. */
    protected open fun onDialogDismissed() {
    }
}
