/*
 * Declares what the registration presenter can ask of its screen: auth errors as string resources,
 * gender selection and opening the main screen, plus dialog, navigation and action callbacks.
 */
package pl.lanvovio.dietandtraining.ui.authentication.register

import androidx.annotation.StringRes
import pl.lanvovio.dietandtraining.base.DialogView
import pl.lanvovio.dietandtraining.ui.callbacks.ActionCallbacks
import pl.lanvovio.dietandtraining.ui.callbacks.NavigationCallbacks
import pl.lanvovio.dietandtraining.ui.onboarding.Gender

interface RegisterView : DialogView, NavigationCallbacks, ActionCallbacks {

    fun showAuthError(@StringRes message: Int)

    fun onGenderSelected(gender: Gender)

    fun openMainScreen()
}
