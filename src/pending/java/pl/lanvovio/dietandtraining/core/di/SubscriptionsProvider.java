package pl.lanvovio.dietandtraining.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Unscoped Dagger factory: each get() builds a new i.a.w.a from
 * AppModule.createCompositeDisposable.
 */
public final class SubscriptionsProvider implements Factory<i.a.w.a> {

    public static SubscriptionsProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static i.a.w.a provideSubscriptions() {
        // Throws if the module method returns null.
        return Preconditions.checkNotNullFromProvides(AppModule.createCompositeDisposable());
    }

    @Override
    public i.a.w.a get() {
        return provideSubscriptions();
    }

    private static final class InstanceHolder {

        private static final SubscriptionsProvider INSTANCE = new SubscriptionsProvider();
    }
}
