/*
 * Contract BaseLoginActivity implements, adding navigation, no-user dialog, auth error and
 * keyboard calls to DialogView and ActionCallbacks.
 */
package pl.lanvovio.dietandtraining.ui.authentication.login

import pl.lanvovio.dietandtraining.base.DialogView
import pl.lanvovio.dietandtraining.ui.callbacks.ActionCallbacks

/**
 * Interface responsible for handling view interactions.
 */
interface LoginView : DialogView, ActionCallbacks {

    fun openMainScreen()

    fun showNoUserDialog()

    fun showAuthError(message: Int)

    fun hideKeyboard()
}
