/*
 * Forwards Timber output to Crashlytics. An ERROR log that carries a throwable is recorded as an
 * exception, and any other call adds only its message to the log.
 */
package app.crashlytics

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashlyticsTree : Timber.Tree() {
  override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
    t?.let {
      if (priority == Log.ERROR) {
        FirebaseCrashlytics.getInstance().recordException(t)
      } else {
        FirebaseCrashlytics.getInstance().log(message)
      }
    } ?: run {
      FirebaseCrashlytics.getInstance().log(message)
    }
  }
}
