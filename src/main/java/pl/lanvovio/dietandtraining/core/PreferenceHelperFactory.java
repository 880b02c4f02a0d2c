/*
 * Dagger factory that builds a PreferencesStore around SharedPreferences taken from an injected
 * provider. get resolves the provider on each call and wraps the result in a new store.
 * providePreferences builds one directly from an instance.
 */
package pl.lanvovio.dietandtraining.core;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class PreferenceHelperFactory implements dagger.internal.Factory<PreferencesStore> {
    private final Provider<SharedPreferences> preferencesProvider;

    public PreferenceHelperFactory(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static PreferenceHelperFactory create(Provider<SharedPreferences> preferencesProvider) {
        return new PreferenceHelperFactory(preferencesProvider);
    }

    public static PreferencesStore providePreferences(SharedPreferences sharedPreferences) {
        return new PreferencesStore(sharedPreferences);
    }

    @Override
    public PreferencesStore get() {
        return providePreferences(this.preferencesProvider.get());
    }
}
