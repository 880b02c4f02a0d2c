/*
 * Robolectric tests that drive the login, register, password reset and onboarding screens through
 * their bindings and views, against a backend started fresh for each test. The screens do their
 * work off the main thread, so `until` repeatedly idles the main looper and rechecks a condition
 * instead of asserting at once. `startedMain` and `shown` are the shared checks for leaving to
 * MainActivity and for a visible message. Accounts are created directly through the app
 * component's user service, and Google and Facebook sign-in results are set on their testing hooks
 * before the button is clicked.
 */
package pl.lanvovio.dietandtraining.ui.auth

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backend.BackendServer
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.TestApp
import pl.lanvovio.dietandtraining.TestApp.await
import pl.lanvovio.dietandtraining.ui.authentication.login.LoginActivity
import pl.lanvovio.dietandtraining.ui.authentication.register.RegisterActivity
import pl.lanvovio.dietandtraining.ui.authentication.resetpassword.ResetPasswordActivity
import pl.lanvovio.dietandtraining.ui.main.MainActivity
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingActivity
import pl.lanvovio.dietandtraining.ui.onboarding.dimensions.DimensionDialog
import pl.lanvovio.dietandtraining.ui.onboarding.dimensions.measurements.MeasurementsFragment

/** Login, register and password reset screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthScreensTest {
    /**
     * Holds the per-test server; `passwordResetRequests` on it shows which reset e-mails actually
     * reached it.
     */
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = TestApp.startBackend()
    }

    @After
    fun stop() {
        backend.stop()
        // Clears any sign-in result a test set, so a later test starts with no preset Google or
        // Facebook outcome.
        GoogleSignIn.Testing.reset()
        LoginManager.Testing.reset()
    }

    /** Idles the main looper until the condition holds (the app's requests run on other threads). */
    private fun until(condition: () -> Boolean) {
        // Allows up to 600 rounds with a 10 ms sleep each, so roughly six seconds or more pass
        // before failing. Idling first runs any callbacks that background work has posted, so each
        // check sees their effect.
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not met")
    }

    /**
     * Peeks without consuming the next started activity, so repeated polling keeps seeing the same
     * intent; the result is false when nothing has been started.
     */
    private fun startedMain(activity: Activity) =
        shadowOf(activity).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name

    /**
     * Both conditions are needed: a label can hold the right text while it is hidden.
     */
    private fun shown(label: TextView, text: Int) =
        label.visibility == View.VISIBLE && label.text.toString() == label.context.getString(text)

    @Test
    fun loginOpensMainOnlyWithTheRightPassword() {
        BaseApplication.appComponent.userService().register("anna@example.com", "secret12", "Anna", true).await()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        with(login.binding) {
            buttonSignIn.performClick()
            // With both fields empty, each error label shows valid_empty without any request being
            // sent.
            assertTrue(shown(emailErrorLabel, R.string.valid_empty) && shown(passwordErrorLabel, R.string.valid_empty))

            inputEmail.setText("anna@example.com")
            inputPassword.setText("wrong-password")
            buttonSignIn.performClick()
            until { shown(authErrorLabel, R.string.error_login_failed) }
            assertTrue(!startedMain(login))

            // Forgot password opens the reset screen; the e-mail it returns is filled in.
            buttonResetPassword.performClick()
            val reset = shadowOf(login).nextStartedActivityForResult
            assertEquals(ResetPasswordActivity::class.java.name, reset.intent.component?.className)
            // Cleared so that the later assertion proves the address came from the returned result
            // and not from the earlier typing.
            inputEmail.setText("")
            shadowOf(login).receiveResult(reset.intent, Activity.RESULT_OK, Intent().putExtra("key_email", "anna@example.com"))
            assertEquals("anna@example.com", inputEmail.text.toString())

            inputPassword.setText("secret12")
            buttonSignIn.performClick()
            until { startedMain(login) }
        }
    }

    @Test
    fun onboardingAnswersAreKeptForRegisterWhichOpensMain() {
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        onboarding.findViewById<View>(R.id.female_container).performClick()
        // After female is chosen, seven Next presses reach the end of onboarding, which must set
        // RESULT_OK.
        repeat(7) {
            onboarding.findViewById<View>(R.id.button_next).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(Activity.RESULT_OK, shadowOf(onboarding).resultCode)

        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        with(register.binding) {
            assertEquals(register.getString(R.string.register_spinner_female), genderSpinner.selectedItem)
            // Switches the form away from female; the check at the end still expects female, from
            // the onboarding answers.
            genderSpinner.setSelection(1)
            inputEmail.setText("new@example.com")
            inputPassword.setText("secret12")
            inputName.setText("Nowy")
            checkBoxTerms.isChecked = true
            buttonSignUp.performClick()
        }
        until { startedMain(register) }
        // The session's user is the one the backend returns for the new account's token.
        assertEquals("new@example.com", BaseApplication.appComponent.sessionStorage().user?.email)
        // The onboarding answers (female) reach the backend, overriding the form's male.
        until { BaseApplication.appComponent.userService().getUser().await().isFemale == 1 }
    }

    @Test
    fun aDimensionDialogOpenWhileTheScreenIsRecreatedClosesAndTheStepStays() {
        val controller = Robolectric.buildActivity(OnboardingActivity::class.java).setup()
        controller.get().findViewById<View>(R.id.female_container).performClick()
        // Two Next presses reach the measurements step, where the first child of the root's first
        // child opens a dimension dialog.
        repeat(2) {
            controller.get().findViewById<View>(R.id.button_next).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        fun measurements() = controller.get().supportFragmentManager.fragments.filterIsInstance<MeasurementsFragment>().single()
        ((measurements().requireView() as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(measurements().childFragmentManager.fragments.single() is DimensionDialog)

        // Rebuilds the activity. `single()` in `measurements` throws unless exactly one
        // MeasurementsFragment survives, and the empty list shows that the dialog did not.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Any>(), measurements().childFragmentManager.fragments)
    }

    @Test
    fun registeringWhileTheServerIsDownShowsAnErrorAndStays() {
        // With the server down before sign-up, the request fails and an AlertDialog is expected;
        // `stop` in @After calls stop a second time.
        backend.stop()
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        with(register.binding) {
            inputEmail.setText("new@example.com")
            inputPassword.setText("secret12")
            inputName.setText("Nowy")
            checkBoxTerms.isChecked = true
            buttonSignUp.performClick()
        }
        until { ShadowDialog.getShownDialogs().any { it is AlertDialog && it.isShowing } }
        assertTrue(!startedMain(register))
    }

    @Test
    fun resetPasswordSendsTheRequestOnlyForAnAccountAndReturnsTheEmail() {
        // A login screen holding an address is created first, to show that the reset screen does
        // not pick that address up.
        Robolectric.buildActivity(LoginActivity::class.java).setup().get().binding.inputEmail.setText("anna@example.com")
        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java).setup().get()
        with(reset.binding) {
            buttonSend.performClick() // Login's address is not Reset's
            assertTrue(shown(emailErrorLabel, R.string.valid_empty))
            inputEmail.setText("anna@example.com")
            buttonSend.performClick()
            until { shown(authErrorLabel, R.string.reset_password_error_no_user) }
            // Without an account, the screen reports no user and nothing is sent to the server.
            assertEquals(emptyList<String>(), backend.passwordResetRequests())

            BaseApplication.appComponent.userService().register("anna@example.com", "secret12", "Anna", true).await()
            buttonSend.performClick()
            until { messageText.visibility == View.VISIBLE }
            assertEquals(listOf("anna@example.com"), backend.passwordResetRequests())
            // Tapping the footer finishes the screen with RESULT_OK and the address under
            // key_email, which is what login reads back.
            footerLayout.performClick()
        }
        assertEquals(Activity.RESULT_OK, shadowOf(reset).resultCode)
        assertEquals("anna@example.com", shadowOf(reset).resultIntent.getStringExtra("key_email"))
    }

    @Test
    fun googleAccountRegistersThenLogsInWhileACancelledSignInStaysOnLogin() {
        // The account id is set before the click. The Google flow is launched for a result, and a
        // RESULT_OK with an empty Intent completes it.
        GoogleSignIn.Testing.setSignInResult(GoogleSignInAccount("google-id-1"))
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        register.binding.checkBoxTerms.isChecked = true
        register.binding.buttonClient.performClick()
        val signIn = shadowOf(register).nextStartedActivityForResult
        shadowOf(register).receiveResult(signIn.intent, Activity.RESULT_OK, Intent())
        until { startedMain(register) }

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // A null account and RESULT_CANCELED must show error_authentication_failed and keep the
        // user on login.
        GoogleSignIn.Testing.setSignInResult(null)
        login.binding.buttonClient.performClick()
        shadowOf(login).receiveResult(shadowOf(login).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertTrue(shown(login.binding.authErrorLabel, R.string.error_authentication_failed) && !startedMain(login))

        // The same id as the registration, so this login finds the account and opens main.
        GoogleSignIn.Testing.setSignInResult(GoogleSignInAccount("google-id-1"))
        login.binding.buttonClient.performClick()
        shadowOf(login).receiveResult(shadowOf(login).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        until { startedMain(login) }
    }

    @Test
    fun facebookAccountRegistersThenLogsIn() {
        // The Facebook token is set once and used for both register and login. No activity result
        // is delivered here, unlike the Google flow.
        LoginManager.Testing.setLoginResult(AccessToken("facebook-token-1"))
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        register.binding.checkBoxTerms.isChecked = true
        register.binding.buttonFacebook.performClick()
        until { startedMain(register) }

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.buttonFacebook.performClick()
        until { startedMain(login) }
    }
}
