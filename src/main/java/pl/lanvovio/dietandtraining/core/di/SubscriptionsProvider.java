/*
 * Factory with no inputs whose single shared instance comes from getInstance(). The nested holder
 * class creates that instance the first time getInstance runs, and JVM class initialization makes
 * this thread-safe. A null from the module is rejected with NullPointerException.
 */
package pl.lanvovio.dietandtraining.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Unscoped Dagger factory: each get() builds a new io.reactivex.disposables.CompositeDisposable from
 * AppModule.createCompositeDisposable.
 */
public final class SubscriptionsProvider implements Factory<io.reactivex.disposables.CompositeDisposable> {

    public static SubscriptionsProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static io.reactivex.disposables.CompositeDisposable provideSubscriptions() {
        return Preconditions.checkNotNullFromProvides(AppModule.createCompositeDisposable());
    }

    @Override
    public io.reactivex.disposables.CompositeDisposable get() {
        return provideSubscriptions();
    }

    private static final class InstanceHolder {

        private static final SubscriptionsProvider INSTANCE = new SubscriptionsProvider();
    }
}
