/*
 * Dagger factory for SessionStorage. get() fetches SharedPreferences, a Gson instance and a
 * TokenProvider and hands them, in that order, to AppModule.provideAccountManager, which must not
 * return null. The static provideSessionStorage performs the same build for callers that already
 * hold the three values.
 */
package pl.lanvovio.dietandtraining.core.di;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lanvovio.dietandtraining.core.session.SessionStorage;
import pl.lanvovio.dietandtraining.domain.messaging.TokenProvider;

public final class SessionStorageProvider implements Factory<SessionStorage> {

    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<Gson> gsonProvider;
    /**
     * Supplies the TokenProvider, passed third.
     */
    private final Provider<TokenProvider> tokenSourceProvider;

    public SessionStorageProvider(Provider<SharedPreferences> preferencesProvider,
                                  Provider<Gson> gsonProvider,
                                  Provider<TokenProvider> tokenSourceProvider) {
        this.preferencesProvider = preferencesProvider;
        this.gsonProvider = gsonProvider;
        this.tokenSourceProvider = tokenSourceProvider;
    }

    public static SessionStorageProvider create(Provider<SharedPreferences> preferencesProvider,
                                                Provider<Gson> gsonProvider,
                                                Provider<TokenProvider> tokenSourceProvider) {
        return new SessionStorageProvider(preferencesProvider, gsonProvider, tokenSourceProvider);
    }

    /**
     * Parameter order is preferences, Gson, token source, the same order the SessionStorage
     * constructor takes.
     */
    public static SessionStorage provideSessionStorage(SharedPreferences preferences, Gson gson,
                                                       TokenProvider tokenSource) {
        return Preconditions.checkNotNullFromProvides(
                AppModule.provideAccountManager(preferences, gson, tokenSource));
    }

    @Override
    public SessionStorage get() {
        // Nothing is cached here, so each get() queries all three providers and calls the module
        // again.
        return provideSessionStorage(preferencesProvider.get(), gsonProvider.get(),
                tokenSourceProvider.get());
    }
}
