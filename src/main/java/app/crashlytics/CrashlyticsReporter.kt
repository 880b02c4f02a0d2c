/*
 * Sends crash data to Firebase Crashlytics through the CrashLogger interface. init turns
 * collection on and wraps the existing default uncaught-exception handler. setUser tags later
 * reports with the user's ID and profile fields, and the other two methods pass straight through
 * to the shared FirebaseCrashlytics instance.
 */
package app.crashlytics

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import pl.lanvovio.dietandtraining.architecture.crashlytics.CrashLogger
import pl.lanvovio.dietandtraining.core.model.User

/**
 * Firebase crashlytics implementation.
 *
 */
class CrashlyticsReporter : CrashLogger {
  override fun init(context: Context) {
    FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

    // The previous default handler is captured before the swap so that CrashExceptionHandler
    // receives it. When no default handler is set, nothing is installed.
    val oldHandler = Thread.getDefaultUncaughtExceptionHandler()

    // set our new exception handler
    oldHandler?.let {
      Thread.setDefaultUncaughtExceptionHandler(
        CrashExceptionHandler(it)
      )
    }
  }

  override fun setUser(user: pl.lanvovio.dietandtraining.core.model.User, suffix: String) {
    // The ID always has the form "<id>_<suffix>".
    FirebaseCrashlytics.getInstance().setUserId("${user.id}_$suffix")

    // Each profile field becomes its own custom key, which is attached to reports sent from then
    // on.
    user.run {
      FirebaseCrashlytics.getInstance().setCustomKey("userEmail", email)
      FirebaseCrashlytics.getInstance().setCustomKey("userName", name)
      FirebaseCrashlytics.getInstance().setCustomKey("isFemale", isFemale)
      FirebaseCrashlytics.getInstance().setCustomKey("paidAccessTo", paidAccessTo)
      FirebaseCrashlytics.getInstance().setCustomKey("workoutAccessTo", workoutAccessTo)
    }
  }

  override fun setCustomKey(key: String, value: String) {
    FirebaseCrashlytics.getInstance().setCustomKey(key, value)
  }

  override fun recordException(e: Throwable) {
    FirebaseCrashlytics.getInstance().recordException(e)
  }
}
