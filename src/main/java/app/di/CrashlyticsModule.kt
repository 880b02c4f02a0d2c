/*
 * Supplies crash reporting in two forms: one singleton CrashLogger used directly by other
 * services, and a Timber tree that routes log calls to crash reporting.
 */
package app.di

import dagger.Module
import dagger.Provides
import app.crashlytics.CrashlyticsReporter
import app.crashlytics.CrashlyticsTree
import javax.inject.Singleton
import pl.lanvovio.dietandtraining.architecture.crashlytics.CrashLogger
import timber.log.Timber

@Module
object CrashlyticsModule {

    @JvmStatic
    @Provides
    @Singleton
    fun provideCrashReporter(): CrashLogger = CrashlyticsReporter()

    @JvmStatic
    @Provides
    fun provideCrashLogger(): Timber.Tree = CrashlyticsTree()
}
