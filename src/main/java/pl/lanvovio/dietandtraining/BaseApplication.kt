/*
 * Start-up runs in a fixed order in onCreate: the static instance is set, logging is planted,
 * platform services are readied, the Dagger component is built and stored, crash logging starts,
 * the subclass injects itself, and the graph's initializer runs. The injected worker factory then
 * backs the WorkManager configuration. Subclasses supply the platform setup, the injection step
 * and session clearing.
 */
package pl.lanvovio.dietandtraining

import android.app.Application
import android.content.pm.ApplicationInfo
import androidx.work.Configuration
import app.crashlytics.CrashlyticsTree
import javax.inject.Inject
import pl.lanvovio.dietandtraining.architecture.billing.AppWorkerFactory
import pl.lanvovio.dietandtraining.core.di.AppComponent
import pl.lanvovio.dietandtraining.core.di.DaggerAppComponent
import timber.log.Timber

/**
 * The application base: builds the Dagger graph and does the start-up work. Everything reaches it
 * as BaseApplication.instance and the graph as BaseApplication.appComponent.
 */
abstract class BaseApplication : Application(), Configuration.Provider {

    /**
     * Both properties are lateinit with private setters, so only onCreate assigns them and reading
     * either before onCreate throws.
     */
    companion object {
        lateinit var instance: BaseApplication
            private set

        lateinit var appComponent: AppComponent
            private set
    }

    /** Set by AppWorkerFactoryInjector when the graph injects the application. */
    @Inject
    lateinit var appWorkerFactory: AppWorkerFactory

    /** Libraries that must be ready before the graph is built (Realm). */
    protected abstract fun initPlatformServices()

    /** Injects the application from appComponent. */
    protected abstract fun initDependencyGraph()

    /** Drops what the signed-in session left behind (called on logout). */
    abstract fun clearSession()

    override fun onCreate() {
        super.onCreate()
        instance = this
        initLogging()
        initPlatformServices()
        // Built only after initPlatformServices has run, and stored before anything below reads
        // appComponent.
        appComponent = DaggerAppComponent.builder().application(this).build()
        appComponent.crashLogger().init(this)
        // Injection reads appComponent, so it must follow the assignment above; until it runs,
        // appWorkerFactory is unset.
        initDependencyGraph()
        appComponent.initializer().initialize(this)
    }

    /**
     * A getter, so the factory is read each time WorkManager asks; asking before
     * initDependencyGraph throws because appWorkerFactory is lateinit.
     */
    override val workManagerConfiguration: Configuration get() =
        Configuration.Builder().setWorkerFactory(appWorkerFactory).build()

    /** Debuggable builds log to logcat; others send logs to the crash reporter. */
    private fun initLogging() {
        // Bitwise test of the debuggable flag in the application's info; any non-zero result means
        // a debuggable build.
        if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            Timber.plant(Timber.DebugTree())
        } else {
            Timber.plant(CrashlyticsTree())
        }
    }
}
