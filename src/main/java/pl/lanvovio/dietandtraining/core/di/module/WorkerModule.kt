package pl.lanvovio.dietandtraining.core.di.module

import androidx.work.RxWorker
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Provider
import javax.inject.Singleton
import pl.lanvovio.dietandtraining.architecture.billing.AppWorkerFactory
import pl.lanvovio.dietandtraining.architecture.billing.ChildWorkerFactory
import pl.lanvovio.dietandtraining.architecture.billing.PaymentDelegate
import pl.lanvovio.dietandtraining.architecture.billing.PricingPrefetchWorker
import pl.lanvovio.dietandtraining.core.PreferencesStore
import pl.lanvovio.dietandtraining.services.remoteconfig.RemoteConfigProvider

/**
 * The worker map and the WorkManager factory built from it (set on the application).
 */
@Module
object WorkerModule {

    @JvmStatic
    @Provides
    @Singleton
    fun provideAppWorkerFactory(
            workerFactories: Map<Class<out RxWorker>, @JvmSuppressWildcards Provider<ChildWorkerFactory>>
    ): AppWorkerFactory = AppWorkerFactory(workerFactories)

    @JvmStatic
    @Provides
    @IntoMap
    @WorkerKey(PricingPrefetchWorker::class)
    fun providePricingPrefetchWorkerFactory(
            preferences: PreferencesStore,
            remoteConfigProvider: RemoteConfigProvider,
            paymentDelegate: PaymentDelegate
    ): ChildWorkerFactory = PricingPrefetchWorker.Factory(preferences, remoteConfigProvider, paymentDelegate)
}
