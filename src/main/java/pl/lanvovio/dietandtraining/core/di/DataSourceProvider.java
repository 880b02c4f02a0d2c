/*
 * Dagger factory for HostManager. get() fetches a LanguageManager and passes it to
 * AppModule.provideHostManager, and throws NullPointerException if the module returns null. The
 * static provideDataSource does the same build for a caller that already has the LanguageManager.
 */
package pl.lanvovio.dietandtraining.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lanvovio.dietandtraining.net.HostManager;
import pl.lanvovio.dietandtraining.serialization.language.LanguageManager;

public final class DataSourceProvider implements Factory<HostManager> {

    /**
     * Queried again on every get(), because the factory keeps no HostManager.
     */
    private final Provider<LanguageManager> provider;

    public DataSourceProvider(Provider<LanguageManager> provider) {
        this.provider = provider;
    }

    public static DataSourceProvider create(Provider<LanguageManager> provider) {
        return new DataSourceProvider(provider);
    }

    public static HostManager provideDataSource(LanguageManager languageManager) {
        return Preconditions.checkNotNullFromProvides(AppModule.provideHostManager(languageManager));
    }

    @Override
    public HostManager get() {
        return provideDataSource(provider.get());
    }
}
