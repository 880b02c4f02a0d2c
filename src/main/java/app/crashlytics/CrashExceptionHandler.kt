/*
 * Wraps the handler installed before it, so every uncaught exception is first written to the log
 * with its thread's name and then passed on unchanged.
 */
package app.crashlytics

import timber.log.Timber

/**
 * Logs an uncaught exception, then hands it to the handler that was installed before, so the
 * platform (and crash reporting) still sees the crash.
 */
class CrashExceptionHandler(
  private val defaultHandler: Thread.UncaughtExceptionHandler
) : Thread.UncaughtExceptionHandler {

  override fun uncaughtException(thread: Thread, throwable: Throwable) {
    Timber.e(throwable, "Uncaught exception in thread %s", thread.name)
    // The earlier handler runs only after the log line exists, so whatever it does with the crash
    // comes last.
    defaultHandler.uncaughtException(thread, throwable)
  }
}
