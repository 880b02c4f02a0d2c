/*
 * Puts Google Sign-In behind LoginProvider. initialize builds the client from the options given to
 * the constructor, and getSignInIntent and signOut both need that client, so initialize must run
 * first. The intent from getSignInIntent is launched, and the result intent that comes back goes
 * to getAccountId, which turns it into an ID token. signOut turns the asynchronous sign-out task
 * into an Observable that emits one success flag and then completes.
 */
package app.signin

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import pl.lanvovio.dietandtraining.signin.LoginProvider

class GoogleSignInHelper(private val gso: GoogleSignInOptions) :
    LoginProvider {

    /**
     * Set only by initialize; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var googleSignInClient: GoogleSignInClient

    override fun initialize(context: Context) {
        googleSignInClient =
            GoogleSignIn.getClient(
                context,
                gso
            )

    }

    /**
     * Observable.create is lazy, so sign-out starts on each subscription, not when signOut is
     * called.
     */
    override fun signOut(): Observable<Boolean> =
        Observable.create<Boolean> { emitter ->
            signOutAndNotify(this, emitter)
        }

    override fun getSignInIntent(): Intent =
        googleSignInClient.signInIntent

    /**
     * getResult rethrows a failed sign-in as ApiException. The returned token is null when the
     * options did not request an ID token.
     */
    override fun getAccountId(intent: Intent?): String? {
        val account = GoogleSignIn.getSignedInAccountFromIntent(intent)
            .getResult(ApiException::class.java)
        return account?.idToken
    }

    private fun signOutAndNotify(
        helper: GoogleSignInHelper,
        emitter: ObservableEmitter<Boolean>
    ) {
        helper.googleSignInClient
            .signOut()
            ?.addOnCompleteListener { task ->
                notifySignOutResult(emitter, task)
            }
    }

    private fun notifySignOutResult(
        emitter: ObservableEmitter<Boolean>,
        task: Task<Void>
    ) {
        // A failed sign-out is reported as false rather than as an error, and exactly one value
        // comes before completion.
        emitter.onNext(task.isSuccessful)
        emitter.onComplete()
    }
}
