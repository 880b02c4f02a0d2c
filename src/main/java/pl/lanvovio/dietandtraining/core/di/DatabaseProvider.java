/*
 * Dagger factory for the WorkoutDataManager. get() takes a Context and a Realm from its two
 * providers and passes them to AppModule.provideRealmRepository, which must not return null. Only
 * the providers are stored, so each get() asks them again and builds through the module anew.
 */
package pl.lanvovio.dietandtraining.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

import pl.lanvovio.dietandtraining.data.database.WorkoutDataManager;

public final class DatabaseProvider implements Factory<WorkoutDataManager> {

    private final Provider<Context> contextProvider;
    private final Provider<Realm> realmProvider;

    public DatabaseProvider(Provider<Context> contextProvider, Provider<Realm> realmProvider) {
        this.contextProvider = contextProvider;
        this.realmProvider = realmProvider;
    }

    public static DatabaseProvider create(Provider<Context> contextProvider,
                                          Provider<Realm> realmProvider) {
        return new DatabaseProvider(contextProvider, realmProvider);
    }

    public static WorkoutDataManager provideDatabase(Context context, Realm realm) {
        return Preconditions.checkNotNullFromProvides(AppModule.provideRealmRepository(context, realm));
    }

    @Override
    public WorkoutDataManager get() {
        // The Context is fetched before the Realm, matching the parameter order of
        // provideDatabase.
        return provideDatabase(contextProvider.get(), realmProvider.get());
    }
}
