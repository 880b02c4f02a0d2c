/*
 * Fixed event name and title shared by login analytics events.
 */
package pl.lanvovio.dietandtraining.ui.authentication.login

import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

abstract class BaseLoginEvent : ArgumentsHolder {
    val name = "sign_in"

    val title = "Completed Login"
}
