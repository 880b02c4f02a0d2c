/*
 * Provides Google Fit access as two singletons. FitManager is backed by GoogleFitRepository, which
 * takes the context and the shared CrashLogger. FitSynchronizer is backed by GoogleFitPermissions,
 * which takes no dependencies.
 */
package app.di

import android.content.Context
import dagger.Module
import dagger.Provides
import feature.fit.GoogleFitPermissions
import feature.fit.GoogleFitRepository
import javax.inject.Singleton
import pl.lanvovio.dietandtraining.architecture.crashlytics.CrashLogger
import pl.lanvovio.dietandtraining.serialization.fit.FitManager
import pl.lanvovio.dietandtraining.services.fit.FitSynchronizer

@Module
object FitModule {

    @JvmStatic
    @Provides
    @Singleton
    fun provideFitManager(context: Context, crashReporter: CrashLogger): FitManager {
        // The repository takes the same singleton CrashLogger that CrashlyticsModule provides, so
        // its failures go to the same reporter.
        return GoogleFitRepository(context, crashReporter)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun provideFitHelper(): FitSynchronizer {
        return GoogleFitPermissions()
    }
}
