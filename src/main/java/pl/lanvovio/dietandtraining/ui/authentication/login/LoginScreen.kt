/*
 * Singleton holding the login screen's analytics arguments from BaseLoginScreen.
 */
package pl.lanvovio.dietandtraining.ui.authentication.login

object LoginScreen : BaseLoginScreen()
