/*
 * Declares a crash-reporting contract: initialization with a Context, attaching a user and custom
 * keys, and recording exceptions.
 */
package pl.lanvovio.dietandtraining.architecture.crashlytics

import android.content.Context
import pl.lanvovio.dietandtraining.core.model.User

interface CrashLogger {

    fun init(context: Context)

    fun setUser(user: User, userId: String)

    fun setCustomKey(key: String, value: String)

    fun recordException(throwable: Throwable)

}
