package feature.pushnotifications

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import i.a.q
import i.a.r
import pl.lanvovio.dietandtraining.domain.messaging.TokenProvider
import timber.log.Timber

/**
 * Supplies the FCM registration token as a single-value stream.
 */
class FcmTokenProvider : TokenProvider {

    private fun requestToken(emitter: r<String>) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            onTokenComplete(emitter, it)
        }
    }

    /**
     * On failure only a log line is written and the emitter never completes, so subscribers wait
     * indefinitely.
     */
    private fun onTokenComplete(emitter: r<String>, it: Task<String>) {
        if (it.isSuccessful) {
            emitter.b(it.result)
        } else {
            Timber.e(it.exception, "GoogleDeviceRecognizer failed to retrieve token")
        }
    }

    override fun fetchToken(): q<String> = q.e { requestToken(it) }
}
