/*
 * Provides the shared registration screen logic: injected Facebook, client sign-in and presenter
 * collaborators, field validation, and routing of sign-in results to the presenter. Subclasses
 * supply the UI by overriding the open show*Error hooks, isTermsAccepted and validateGender.
 * onCreate injects dependencies and attaches the presenter, onStart initialises the presenter and
 * both sign-in paths, and onDestroy tears the presenter down. Email registration goes through
 * registerUser, which calls the presenter only once every validator has passed.
 */
package pl.lanvovio.dietandtraining.ui.authentication.register

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.afollestad.materialdialogs.MaterialDialog
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import org.jetbrains.anko.Android
import org.jetbrains.anko.alert
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.base.BaseActivity
import pl.lanvovio.dietandtraining.databinding.ActivityRegisterBinding
import pl.lanvovio.dietandtraining.extensions.startAndFinish
import pl.lanvovio.dietandtraining.serialization.language.LanguageManager
import pl.lanvovio.dietandtraining.signin.LoginProvider
import pl.lanvovio.dietandtraining.ui.authentication.createFacebookCallback
import pl.lanvovio.dietandtraining.ui.components.EmailTextWatcher
import pl.lanvovio.dietandtraining.ui.main.MainActivity
import pl.lanvovio.dietandtraining.ui.onboarding.Gender

@SuppressLint("Registered")
abstract class RegisterActivity2 : BaseActivity<RegisterView>(), RegisterView {

    /**
     * Swallows any error from the validation chain in registerUser, so a failure there ends
     * silently instead of crashing.
     */
    private object NoOpErrorHandler : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {
            // NO OP
        }
    }

    @Inject
    lateinit var presenter: RegisterPresenter

    @Inject
    lateinit var clientAuthenticator: LoginProvider

    @Inject
    lateinit var callbackManager: CallbackManager

    @Inject
    lateinit var facebookLoginManager: LoginManager

    @Inject
    lateinit var authRepository: LanguageManager

    @Inject
    lateinit var emailValidator: EmailTextWatcher

    lateinit var binding: ActivityRegisterBinding

    companion object {
        /**
         * Points at RegisterActivity, the concrete subclass, because this class is abstract and
         * cannot be launched itself.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, RegisterActivity::class.java)

    }

    override fun getDialogStyle(): Int = R.string.label_register_progress

    override fun getActivity(): Activity = this

    override fun onGenderSelected(gender: Gender) {

    }

    override fun onCancel() {
        facebookLoginManager.logOut()
    }

    /**
     * Backing field for getDialog and setDialog, which expose it through the DialogView contract.
     */
    private var dialog: MaterialDialog? = null

    override fun getDialog(): MaterialDialog? = dialog

    override fun setDialog(dialog: MaterialDialog?) {
        this.dialog = dialog
    }

    open fun requestFacebookLogin() {
        facebookLoginManager.logInWithReadPermissions(this, listOf("public_profile", "email"))
    }

    override fun onConfirm() {
        val result = clientAuthenticator.signOut()
        result.subscribe { success ->
            timber.log.Timber.i("Logged out finish with status: $success")
        }
    }

    open fun finishScreen() {
        hideSoftKeyboard()
    }

    override fun openMainScreen() {
        startAndFinish(MainActivity.createIntent(this))
    }

    override fun showErrorMessageRes(id: Int) {
        alert(Android, id).show()
    }

    override fun showAuthError(message: Int) {

    }

    fun registerUser(email: String, password: String, name: String, isFemale: Boolean?) {
        // All five validators run eagerly while the list is built, so every invalid field shows
        // its error at once instead of stopping at the first. The map yields true when any check
        // failed, and filter turns the Single into a Maybe that completes empty in that case, so
        // the success lambda below runs only when all five returned true.
        val validateEmailInput = Single.just(
            listOf(
                validateTerms(),
                validateEmail(emailValidator),
                validatePassword(password),
                validateName(name),
                validateGender(isFemale)
            )
        ).map { missingInput -> missingInput.contains(false) }
            .filter { it.not() }

        // The subscription is added to the presenter's compositeDisposable, tying its lifetime to
        // that container.
        validateEmailInput.subscribeBy(onError = NoOpErrorHandler) {
            presenter.registerEmail(email, password, name, isFemale)
        }.addTo(presenter.compositeDisposable)
    }

    open fun startSignIn() {
        clientAuthenticator.getSignInIntent()?.let { signInIntent ->
            startActivityForResult(signInIntent, 9001)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 9001 is the request code of the Google sign-in started in startSignIn()
        if (requestCode == 9001) {
            try {
                val token = clientAuthenticator.getAccountId(data)
                // A null account id skips registration; an exception from reading the result is
                // only logged.
                token?.let { presenter.register(it) }
            } catch (e: Exception) {
                timber.log.Timber.w(e.toString())
            }
        } else {
            // Any other request code is handed to the Facebook SDK, which dispatches to the
            // callback registered in onStart.
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before attachPresenter, since presenter is lateinit and reading it
        // earlier would throw.
        BaseApplication.appComponent.inject(this)
        attachPresenter(presenter)
        presenter.onViewCreated()
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        presenter.init()
        clientAuthenticator.initialize(this)
        // Registered on every onStart; a successful Facebook login passes its access token string
        // to presenter.registerFacebook.
        facebookLoginManager.registerCallback(callbackManager, createFacebookCallback {
            val token = it.accessToken.token
            presenter.registerFacebook(token)
        })
    }

    fun validateEmail(validator: EmailTextWatcher): Boolean {
        // Empty text reports valid_empty; non-empty text the watcher marks invalid reports
        // valid_email; both return false.
        if (validator.text.isEmpty()) {
            showEmailError(R.string.valid_empty)
        } else {
            if (validator.isValid) {
                return true
            }
            showEmailError(R.string.valid_email)
        }
        return false
    }

    fun validateName(name: String): Boolean {
        var valid = true
        if (name.isEmpty()) {
            showNameError(R.string.valid_empty)
            valid = false
        }
        return valid
    }

    fun validatePassword(password: String): Boolean {
        if (password.isEmpty()) {
            showPasswordError(R.string.valid_empty)
        } else {
            // Any password of four or more characters passes, so "abcd" is accepted and "abc"
            // shows valid_password.
            if (password.length >= 4) {
                return true
            }
            showPasswordError(R.string.valid_password)
        }
        return false
    }

    fun validateTerms(): Boolean {
        return if (!isTermsAccepted()) {
            showMessage(getString(R.string.sign_up_check_terms))
            false
        } else {
            true
        }
    }

    /**
     * Accepts any value, including null, unless a subclass adds a gender check.
     */
    open fun validateGender(isFemale: Boolean?): Boolean {
        return true
    }

    open fun showEmailError(errorRes: Int) {

    }

    open fun showNameError(errorRes: Int) {

    }

    open fun showPasswordError(errorRes: Int) {

    }

    /**
     * Returns false unless a subclass overrides it, in which case validateTerms fails and
     * registerUser never reaches the presenter.
     */
    open fun isTermsAccepted(): Boolean {
        return false
    }
}
