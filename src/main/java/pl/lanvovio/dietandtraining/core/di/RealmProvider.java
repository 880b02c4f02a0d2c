/*
 * Dagger factory with no inputs. Each get() returns whatever Realm AppModule.provideRealmInstance
 * gives and rejects null. getInstance() shares one factory, which the nested holder creates
 * lazily.
 */
package pl.lanvovio.dietandtraining.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

public final class RealmProvider implements Factory<Realm> {

    public static RealmProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static Realm provideRealm() {
        return Preconditions.checkNotNullFromProvides(AppModule.provideRealmInstance());
    }

    @Override
    public Realm get() {
        return provideRealm();
    }

    private static final class InstanceHolder {

        private static final RealmProvider INSTANCE = new RealmProvider();
    }
}
