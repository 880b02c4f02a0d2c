/*
 * Dagger factory with no inputs. Each get() returns AppModule.createUserPreferences() as a
 * StatusHolder and throws NullPointerException if that result is null. getInstance() hands out one
 * shared factory, which the nested holder class creates lazily on first use.
 */
package pl.lanvovio.dietandtraining.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lanvovio.dietandtraining.core.download.StatusHolder;

public final class AppConfigProvider implements Factory<StatusHolder> {

    public static AppConfigProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static StatusHolder provideAppConfig() {
        return Preconditions.checkNotNullFromProvides(AppModule.createUserPreferences());
    }

    @Override
    public StatusHolder get() {
        return provideAppConfig();
    }

    private static final class InstanceHolder {

        private static final AppConfigProvider INSTANCE = new AppConfigProvider();
    }
}
