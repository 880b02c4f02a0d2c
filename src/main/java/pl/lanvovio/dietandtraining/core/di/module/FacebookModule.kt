/*
 * Exposes Facebook SDK objects as singletons: an event logger bound to the application Context, a
 * shared login callback manager and the SDK's login manager. The logger goes into AnalyticsTracker
 * through AppModule.
 */
package pl.lanvovio.dietandtraining.core.di.module

import android.content.Context
import com.facebook.CallbackManager
import com.facebook.appevents.AppEventsLogger
import com.facebook.login.LoginManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object FacebookModule {

    @JvmStatic
    @Provides
    @Singleton
    fun provideFacebookLogger(context: Context): AppEventsLogger = AppEventsLogger.newLogger(context)

    /**
     * All screens that inject this share one CallbackManager, so a login result is delivered to
     * whichever callbacks are registered on it at that moment.
     */
    @JvmStatic
    @Provides @Singleton
    fun provideFacebookEvents(): CallbackManager = CallbackManager.Factory.create()

    @JvmStatic
    @Provides
    @Singleton
    fun provideFacebookLoginManager(): LoginManager {
        // LoginManager.getInstance() already returns the SDK's own shared object. The scope here
        // only caches that reference.
        return LoginManager.getInstance()
    }
}
