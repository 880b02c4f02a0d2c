/*
 * Dagger factory for SharedPreferences. get() takes a Context from its provider and passes it to
 * AppModule.providePreferences, throwing NullPointerException when that returns null. The
 * onboarding-state, language and session-storage factories here all take SharedPreferences as
 * input.
 */
package pl.lanvovio.dietandtraining.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesProvider implements Factory<SharedPreferences> {

    private final Provider<Context> contextProvider;

    public SharedPreferencesProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static SharedPreferencesProvider create(Provider<Context> contextProvider) {
        return new SharedPreferencesProvider(contextProvider);
    }

    public static SharedPreferences provideSharedPreferences(Context context) {
        return Preconditions.checkNotNullFromProvides(AppModule.providePreferences(context));
    }

    @Override
    public SharedPreferences get() {
        return provideSharedPreferences(contextProvider.get());
    }
}
