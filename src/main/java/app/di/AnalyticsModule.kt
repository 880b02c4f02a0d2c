/*
 * Provides the app-wide Firebase Analytics instance and the tracker that wraps it. The tracker is
 * unscoped, so each injection gets a new wrapper around the same singleton Firebase instance.
 */
package app.di

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import app.analytics.FirebaseAnalyticsTracker
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import pl.lanvovio.dietandtraining.analytics.AnalyticsConfig

@Module
object AnalyticsModule {

    @JvmStatic
    @Provides
    @Singleton
    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics {
        // One hour is 3,600,000 ms. The timeout is set once, when the singleton is first created,
        // so every tracker shares this setting.
        FirebaseAnalytics.getInstance(context).let {
            it.setSessionTimeoutDuration(TimeUnit.HOURS.toMillis(1))
            return it
        }
    }

    @JvmStatic
    @Provides
    fun provideAnalyticsTracker(firebase: FirebaseAnalytics): AnalyticsConfig {
        // No scope, so each injection point gets its own FirebaseAnalyticsTracker, bound to the
        // AnalyticsConfig interface.
        return FirebaseAnalyticsTracker(firebase)
    }
}
