/*
 * Runs the login screen's three sign-in paths. Email and password are checked locally before the
 * presenter signs in. The LoginProvider account picker returns its result in onActivityResult.
 * Facebook login uses a callback registered in onStart. onCreate injects the collaborators before
 * attaching the presenter and starting billing, and onDestroy releases billing. The error, no-user
 * and progress methods are empty hooks or held state that LoginActivity fills in.
 */
package pl.lanvovio.dietandtraining.ui.authentication.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.afollestad.materialdialogs.MaterialDialog
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.base.BaseActivity
import pl.lanvovio.dietandtraining.binding.ActivityLoginBinding
import pl.lanvovio.dietandtraining.extensions.finishWithOk
import pl.lanvovio.dietandtraining.extensions.startAndFinish
import pl.lanvovio.dietandtraining.serialization.language.LanguageManager
import pl.lanvovio.dietandtraining.signin.LoginProvider
import pl.lanvovio.dietandtraining.ui.authentication.createFacebookCallback
import pl.lanvovio.dietandtraining.ui.authentication.resetpassword.BaseResetPasswordActivity
import pl.lanvovio.dietandtraining.ui.components.EmailTextWatcher
import pl.lanvovio.dietandtraining.ui.main.MainActivity
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingRepository

@SuppressLint("Registered")
open class BaseLoginActivity : BaseActivity<LoginView>(), LoginView {

    companion object {
        /**
         * Targets LoginActivity, not this base class, so callers always get the concrete screen.
         */
        fun createIntent(context: Context) = Intent(context, LoginActivity::class.java)
    }

    @Inject
    lateinit var presenter: LoginPresenter

    @Inject
    lateinit var clientAuthenticator: LoginProvider
    @Inject
    lateinit var callbackManager: CallbackManager
    @Inject
    lateinit var facebookLoginManager: LoginManager
    @Inject
    lateinit var preferences: LanguageManager
    @Inject
    lateinit var onboardingFlow: OnboardingRepository
    @Inject
    lateinit var emailValidator: EmailTextWatcher

    lateinit var binding: ActivityLoginBinding

    /**
     * Backs getDialog and setDialog; null while no dialog is held.
     */
    private var progressDialog: MaterialDialog? = null

    override fun onCancel() {
        facebookLoginManager.logOut()
    }

    open fun facebookLogIn() {
        facebookLoginManager.logInWithReadPermissions(this, listOf("public_profile", "email"))
    }

    override fun onConfirm() {
        clientAuthenticator.signOut().subscribe { loggedOut ->
            logLogoutStatus(loggedOut)
        }
    }

    override fun hideKeyboard() {
        hideSoftKeyboard()
    }

    override fun openMainScreen() {
        startAndFinish(this, MainActivity.createIntent(this))
    }

    /**
     * Empty by default; LoginActivity overrides these to show dialogs and labels.
     */
    override fun showNoUserDialog() {
        // hook
    }

    override fun showAuthError(message: Int) {
        // hook
    }

    open fun showEmailError(message: Int) {
        // hook
    }

    open fun showPasswordError(message: Int) {
        // hook
    }

    /**
     * Both checks run before the stream is built, so both errors can show at once. The list maps
     * to true when any check failed, and the filter drops that case. For example, a valid email
     * with password "abc" gives [true, false], which maps to true, so no sign-in happens. The
     * subscription is added to the presenter's disposables.
     */
    fun validateAndSignIn(email: String, password: String) =
            Observable.just(listOf(validateEmail(emailValidator), validatePassword(password)))
                    .map { it.contains(false) }
                    .filter { !it }
                    .subscribeBy(
                            onError = {},
                            onNext = {
                                presenter.loginWithEmail(email, password)
                            })
                    .addTo(presenter.compositeDisposable)

    private fun logLogoutStatus(status: Boolean) {
        timber.log.Timber.i("Logged out finish with status: $status")
    }

    /**
     * An empty field gets the empty message before validity is checked; otherwise the watcher's
     * isValid decides.
     */
    fun validateEmail(validator: EmailTextWatcher): Boolean {
        when {
            validator.text.isEmpty() -> showEmailError(R.string.valid_empty)
            validator.isValid -> return true
            else -> showEmailError(R.string.valid_email)
        }
        return false
    }

    private fun validatePassword(password: String): Boolean {
        when {
            password.isEmpty() -> showPasswordError(R.string.valid_empty)
            // Four characters is the shortest accepted password: "abcd" passes, while "abc" gets
            // valid_password.
            password.length >= 4 -> return true
            else -> showPasswordError(R.string.valid_password)
        }
        return false
    }

    private fun initializeSession() {

    }

    override fun getActivity() = this
    override fun getDialog(): MaterialDialog? = progressDialog
    override fun setDialog(dialog: MaterialDialog?) {
        progressDialog = dialog
    }

    override fun getDialogStyle() = R.string.label_login_progress

    open fun clientLogIn() {
        val signInIntent = clientAuthenticator.getSignInIntent()
        signInIntent?.let {
            // Request code 9001 is matched in onActivityResult; without a sign-in intent the error
            // is shown and nothing starts.
            startActivityForResult(it, 9001)
        } ?: showErrorMessageRes(R.string.error_authentication_failed)
    }

    open fun startResetPasswordActivity() {
        // Request code 4095 is read back in LoginActivity.onActivityResult.
        startActivityForResult(BaseResetPasswordActivity.createIntent(this), 4095)
    }

    open fun openOnboarding() {
        finishWithOk(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 9001) {
            if (resultCode == Activity.RESULT_OK) {
                // Failures from reading the account or from the presenter are logged and
                // swallowed; a null account id does nothing.
                try {
                    clientAuthenticator.getAccountId(data)?.let {
                        presenter.loginWithStore(it)
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    timber.log.Timber.w(exception.toString())
                }
            } else {
                showErrorMessageRes(R.string.error_authentication_failed)
                timber.log.Timber.i("RC_SIGN_IN failed with code $resultCode")
            }
        } else {
            // Any other request code, including 4095, is passed to the Facebook CallbackManager.
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before attachPresenter, since presenter is a lateinit field.
        BaseApplication.appComponent.inject(this)
        attachPresenter(presenter)
        presenter.initBilling()
    }

    override fun onDestroy() {
        // Released before super.onDestroy, pairing with initBilling in onCreate.
        presenter.releaseBilling()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        initializeSession()
        clientAuthenticator.initialize(this)
        // Registered on every start; a successful Facebook result passes its access token to the
        // presenter.
        facebookLoginManager.registerCallback(callbackManager, createFacebookCallback { result ->
            presenter.loginWithFacebook(result.accessToken.token)
        })
    }
}
