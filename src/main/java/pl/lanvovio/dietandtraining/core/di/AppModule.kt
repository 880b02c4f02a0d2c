/*
 * Supplies the core application-wide bindings: a Context derived from the bound Application, the
 * private "prefs" SharedPreferences file, the default Realm, and the managers built on top of
 * them. SharedPreferences feeds SessionStorage, OnboardingRepository and LanguageManager.
 * LanguageManager in turn feeds HostManager, which the networking modules read URLs from. Most
 * providers are @Singleton and are created once per component. EmailTextWatcher and
 * ErrorMessageMapper are unscoped and built anew for every injection point. AppModule is an object
 * with @JvmStatic providers, so the generated code calls them without creating a module instance.
 */
package pl.lanvovio.dietandtraining.core.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.apollographql.apollo.ApolloClient
import com.facebook.appevents.AppEventsLogger
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable
import io.realm.Realm
import javax.inject.Singleton
import pl.lanvovio.dietandtraining.architecture.crashlytics.CrashLogger
import pl.lanvovio.dietandtraining.core.PreferencesStore
import pl.lanvovio.dietandtraining.core.session.SessionStorage
import pl.lanvovio.dietandtraining.core.download.StatusHolder
import pl.lanvovio.dietandtraining.data.exceptions.ErrorMessageMapper
import pl.lanvovio.dietandtraining.data.database.WorkoutDataManager
import pl.lanvovio.dietandtraining.analytics.AnalyticsConfig
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.domain.messaging.TokenProvider
import pl.lanvovio.dietandtraining.serialization.language.LanguageManager
import pl.lanvovio.dietandtraining.net.HostManager
import pl.lanvovio.dietandtraining.ui.components.EmailTextWatcher
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingRepository
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingSubmitter

/**
 * The providers look unused in source because only the Dagger-generated factories call them.
 */
@Suppress("unused", "RedundantVisibilityModifier")
@Module
internal object AppModule {

    @JvmStatic
    @Provides
    @Singleton
    fun provideRealmInstance(): Realm {
        // Realm.init must have run before this provider is first requested, or getDefaultInstance
        // throws. The instance obtained then is kept for the life of the component.
        return Realm.getDefaultInstance()
    }

    @JvmStatic
    @Provides
    @Singleton
    fun provideContext(application: Application): Context {
        // Returns the Application itself. Every injected Context is therefore the application
        // context, not an activity.
        return application
    }

    @JvmStatic
    @Provides
    @Singleton
    fun createCompositeDisposable(): CompositeDisposable {
        // One CompositeDisposable is shared by everything that injects it, including
        // OnboardingSubmitter. Once anyone disposes it, any disposable added later is disposed
        // immediately, for all of its holders.
        return CompositeDisposable()
    }

    @JvmStatic
    @Provides
    @Singleton
    fun provideRealmRepository(context: Context, realm: Realm): WorkoutDataManager {
        // WorkoutDataManager is built on the same singleton Realm instance that any other Realm
        // consumer receives.
        return WorkoutDataManager(context, realm)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun provideAccountManager(sharedPreferences: SharedPreferences,
                              gson: Gson,
                              deviceRecognizer: TokenProvider): SessionStorage {
        // SessionStorage keeps its data in the shared "prefs" file through Gson. ApolloModule
        // reads the token from this instance on every GraphQL request.
        return SessionStorage(sharedPreferences, gson, deviceRecognizer)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun provideOnboardingRepository(sharedPreferences: SharedPreferences): OnboardingRepository {
        // loadSteps() runs once here, before the repository is handed to anyone.
        // OnboardingSubmitter and other consumers therefore see the steps already loaded.
        return OnboardingRepository(sharedPreferences).apply {
            loadSteps()
        }
    }

    @JvmStatic
    @Provides
    @Singleton
    fun provideOnboardingManager(
            onboardingRepository: OnboardingRepository,
            apolloClient: ApolloClient,
            compositeDisposable: CompositeDisposable
    ): OnboardingSubmitter {
        return OnboardingSubmitter(onboardingRepository, apolloClient, compositeDisposable)
    }

    @JvmStatic
    @Provides
    fun createComponentFactory(): EmailTextWatcher {
        // This binding is unscoped, so every injection point gets a new EmailTextWatcher and no
        // two fields share one.
        return EmailTextWatcher()
    }

    @JvmStatic
    @Provides
    @Singleton
    fun providePreferences(context: Context): SharedPreferences {
        // Every SharedPreferences consumer in the graph reads and writes this one private file,
        // "prefs". Keys used by SessionStorage, LanguageManager and OnboardingRepository therefore
        // share one namespace.
        return context.getSharedPreferences("prefs", Context.MODE_PRIVATE)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun provideHostManager(languageManager: LanguageManager): HostManager {
        // HostManager depends on the singleton LanguageManager. Retrofit and Apollo read their API
        // URL from this shared HostManager.
        return HostManager(languageManager)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun provideLanguageManager(sharedPreferences: SharedPreferences): LanguageManager {
        return LanguageManager(sharedPreferences)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun provideFacebookManager(
            facebook: AppEventsLogger,
            store: AnalyticsConfig,
            languageManager: LanguageManager,
            crashReporter: CrashLogger,
            preferences: PreferencesStore
    ): AnalyticsTracker {
        // The tracker combines the Facebook AppEventsLogger from FacebookModule with
        // AnalyticsConfig, CrashLogger and PreferencesStore bound in other modules. All of its
        // dependencies must be resolvable, or the component fails to compile.
        return AnalyticsTracker(
                facebook,
                store,
                languageManager,
                crashReporter,
                preferences
        )
    }

    @JvmStatic
    @Provides
    @Singleton
    fun createUserPreferences(): StatusHolder {
        // One StatusHolder is shared by every class that injects it, so state held in it is
        // visible to all of them.
        return StatusHolder()
    }

    /**
     * Filled into every presenter's errorCodeHelper. Bound here rather than by an @Inject
     * constructor, whose generated ErrorMessageMapper_Factory would clash with the written one.
     */
    @JvmStatic
    @Provides
    fun provideErrorMessageMapper(gson: Gson): ErrorMessageMapper = ErrorMessageMapper(gson)
}
