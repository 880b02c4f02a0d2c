/*
 * Dagger factory that exposes the Application as a Context. get() takes the current Application
 * from its provider and passes it to AppModule.provideContext. Preconditions rejects a null result
 * with NullPointerException.
 */
package pl.lanvovio.dietandtraining.core.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextProvider implements Factory<Context> {

    private final Provider<Application> applicationProvider;

    public ContextProvider(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static creator that does the same as calling the constructor with the given provider.
     */
    public static ContextProvider create(Provider<Application> applicationProvider) {
        return new ContextProvider(applicationProvider);
    }

    public static Context provideContext(Application application) {
        return Preconditions.checkNotNullFromProvides(AppModule.provideContext(application));
    }

    @Override
    public Context get() {
        return provideContext(applicationProvider.get());
    }
}
