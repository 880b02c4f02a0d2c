/*
 * Declares one sign-in round trip behind an interface.
 */
package pl.lanvovio.dietandtraining.signin

import android.content.Context
import android.content.Intent
import io.reactivex.Observable

/**
 * A social sign-in client: initialize it before asking for its intent, then read the account
 * token from the intent it returns.
 */
interface LoginProvider {
    fun initialize(context: Context)

    /**
     * Emits whether the sign-out succeeded.
     */
    fun signOut(): Observable<Boolean>

    fun getSignInIntent(): Intent

    /**
     * Accepts a null intent, as a result may carry no data; a null return means no account id.
     */
    fun getAccountId(intent: Intent?): String?
}
