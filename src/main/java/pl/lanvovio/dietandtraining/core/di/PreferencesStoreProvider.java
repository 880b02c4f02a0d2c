/*
 * Dagger factory that produces a LanguageManager. get() fetches SharedPreferences and passes them
 * to AppModule.provideLanguageManager, and Preconditions rejects a null result.
 */
package pl.lanvovio.dietandtraining.core.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lanvovio.dietandtraining.serialization.language.LanguageManager;

public final class PreferencesStoreProvider implements Factory<LanguageManager> {

    private final Provider<SharedPreferences> preferencesProvider;

    public PreferencesStoreProvider(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static PreferencesStoreProvider create(Provider<SharedPreferences> preferencesProvider) {
        return new PreferencesStoreProvider(preferencesProvider);
    }

    /**
     * The result type is LanguageManager, the same type that DataSourceProvider and
     * AnalyticsTrackerProvider take as input.
     */
    public static LanguageManager providePreferencesStore(SharedPreferences preferences) {
        return Preconditions.checkNotNullFromProvides(AppModule.provideLanguageManager(preferences));
    }

    @Override
    public LanguageManager get() {
        return providePreferencesStore(preferencesProvider.get());
    }
}
