/*
 * Wraps a success lambda as a FacebookCallback, so a login screen passes only its success
 * handling.
 */
package pl.lanvovio.dietandtraining.ui.authentication

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import timber.log.Timber

/**
 * A Facebook login callback that hands a successful result to [onSuccess]; a cancel does nothing
 * and an error is only logged, so the screen stays as it was.
 */
fun createFacebookCallback(onSuccess: (LoginResult) -> Unit): FacebookCallback<LoginResult> =
        object : FacebookCallback<LoginResult> {
            // The result is passed on unchanged; no check happens here.
            override fun onSuccess(result: LoginResult) = onSuccess.invoke(result)

            override fun onCancel() {
            }

            override fun onError(error: FacebookException) {
                Timber.e(error)
            }
        }
