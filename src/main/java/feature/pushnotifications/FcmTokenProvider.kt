/*
 * Exposes the Firebase Cloud Messaging registration token as an RxJava Single. fetchToken wraps an
 * asynchronous Firebase task. A successful task completes the emitter with the token, and a failed
 * task is logged through Timber along with its exception.
 */
package feature.pushnotifications

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Single
import io.reactivex.SingleEmitter
import pl.lanvovio.dietandtraining.domain.messaging.TokenProvider
import timber.log.Timber

class FcmTokenProvider : TokenProvider {

    /**
     * The listener runs when the Firebase task finishes, on the thread the Tasks API uses for
     * callbacks.
     */
    private fun requestToken(emitter: SingleEmitter<String>) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            onTokenComplete(emitter, it)
        }
    }

    private fun onTokenComplete(emitter: SingleEmitter<String>, it: Task<String>) {
        if (it.isSuccessful) {
            // Successful tasks deliver their result straight to the subscriber.
            emitter.onSuccess(it.result)
        } else {
            Timber.e(it.exception, "GoogleDeviceRecognizer failed to retrieve token")
        }
    }

    /**
     * Single.create is lazy, so each subscription starts a separate token request, and nothing
     * runs until a subscriber arrives.
     */
    override fun fetchToken(): Single<String> = Single.create { requestToken(it) }
}
