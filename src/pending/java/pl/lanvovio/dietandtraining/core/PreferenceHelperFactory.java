package pl.lanvovio.dietandtraining.core;

import android.content.SharedPreferences;

import j.a.a;

/**
 * Factory that builds a PreferencesStore from a lazily supplied SharedPreferences.
 */
public final class PreferenceHelperFactory implements e.a.d_2<PreferencesStore> {
    private final a<SharedPreferences> preferencesProvider;

    public PreferenceHelperFactory(a<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static PreferenceHelperFactory create(a<SharedPreferences> preferencesProvider) {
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
