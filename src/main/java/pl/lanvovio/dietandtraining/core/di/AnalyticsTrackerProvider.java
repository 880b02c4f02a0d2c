/*
 * Dagger factory that builds an AnalyticsTracker from five dependencies by handing them to
 * AppModule.provideFacebookManager. get() pulls one value from each held provider and passes them
 * to the static provideAnalyticsTracker, which callers that already hold the five instances can
 * also use directly. create() only wraps the constructor. Nothing is cached here, so every get()
 * queries the providers and calls AppModule again.
 */
package pl.lanvovio.dietandtraining.core.di;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lanvovio.dietandtraining.architecture.crashlytics.CrashLogger;
import pl.lanvovio.dietandtraining.core.PreferencesStore;
import pl.lanvovio.dietandtraining.analytics.AnalyticsConfig;
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker;
import pl.lanvovio.dietandtraining.serialization.language.LanguageManager;

public final class AnalyticsTrackerProvider implements Factory<AnalyticsTracker> {

    /**
     * Supplies the AppEventsLogger, passed first.
     */
    private final Provider<AppEventsLogger> facebookProvider;
    private final Provider<AnalyticsConfig> analyticsConfigProvider;
    /**
     * Supplies the LanguageManager, passed as the third argument.
     */
    private final Provider<LanguageManager> preferencesStoreProvider;
    /**
     * Supplies the CrashLogger, passed fourth.
     */
    private final Provider<CrashLogger> crashReporterProvider;
    /**
     * Supplies the PreferencesStore, passed last.
     */
    private final Provider<PreferencesStore> environmentProvider;

    public AnalyticsTrackerProvider(Provider<AppEventsLogger> facebookProvider,
                                    Provider<AnalyticsConfig> analyticsConfigProvider,
                                    Provider<LanguageManager> preferencesStoreProvider,
                                    Provider<CrashLogger> crashReporterProvider,
                                    Provider<PreferencesStore> environmentProvider) {
        this.facebookProvider = facebookProvider;
        this.analyticsConfigProvider = analyticsConfigProvider;
        this.preferencesStoreProvider = preferencesStoreProvider;
        this.crashReporterProvider = crashReporterProvider;
        this.environmentProvider = environmentProvider;
    }

    public static AnalyticsTrackerProvider create(Provider<AppEventsLogger> facebookProvider,
                                                  Provider<AnalyticsConfig> analyticsConfigProvider,
                                                  Provider<LanguageManager> preferencesStoreProvider,
                                                  Provider<CrashLogger> crashReporterProvider,
                                                  Provider<PreferencesStore> environmentProvider) {
        return new AnalyticsTrackerProvider(facebookProvider, analyticsConfigProvider,
                preferencesStoreProvider, crashReporterProvider, environmentProvider);
    }

    /**
     * Static entry point that needs no factory instance, so a caller holding the five values can
     * skip the providers.
     */
    public static AnalyticsTracker provideAnalyticsTracker(AppEventsLogger facebook,
                                                           AnalyticsConfig analyticsConfig,
                                                           LanguageManager languageManager,
                                                           CrashLogger crashlytics,
                                                           PreferencesStore preferences) {
        // Arguments go to AppModule.provideFacebookManager in the order AppEventsLogger, AnalyticsConfig,
        // LanguageManager, CrashLogger, PreferencesStore; a null result throws.
        return Preconditions.checkNotNullFromProvides(AppModule
                .provideFacebookManager(facebook, analyticsConfig, languageManager, crashlytics,
                        preferences));
    }

    @Override
    public AnalyticsTracker get() {
        // Providers are queried in field order, facebookProvider first, and each value lines up
        // one to one with the parameters of provideAnalyticsTracker.
        return provideAnalyticsTracker(facebookProvider.get(), analyticsConfigProvider.get(),
                preferencesStoreProvider.get(), crashReporterProvider.get(),
                environmentProvider.get());
    }
}
