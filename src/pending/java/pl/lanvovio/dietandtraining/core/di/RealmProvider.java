package pl.lanvovio.dietandtraining.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.v;

/**
 * Stateless factory; every get() calls AppModule.provideRealmInstance again.
 */
public final class RealmProvider implements Factory<v> {

    public static RealmProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static v provideRealm() {
        // A null instance fails here.
        return Preconditions.checkNotNullFromProvides(AppModule.provideRealmInstance());
    }

    @Override
    public v get() {
        return provideRealm();
    }

    private static final class InstanceHolder {

        private static final RealmProvider INSTANCE = new RealmProvider();
    }
}
