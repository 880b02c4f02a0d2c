/*
 * Builds a ShopService from a Scheduler and a Retrofit, which are fetched from their providers on
 * each get() and passed to ApiModule.provideShopService. The static proxy gives the same result to
 * callers that already hold both values, and it throws if the module returns null.
 */
package pl.lanvovio.dietandtraining.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;
import javax.inject.Provider;
import pl.lanvovio.dietandtraining.shop.ShopService;
import retrofit2.Retrofit;

public final class ThirdApiServiceFactory implements Factory<ShopService> {
  /**
   * Yields the Scheduler, which is the first module argument.
   */
  private final Provider<Scheduler> okHttpClientProvider;

  /**
   * Yields the Retrofit that is passed second to the module.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ThirdApiServiceFactory(Provider<Scheduler> okHttpClientProvider,
      Provider<Retrofit> retrofitProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShopService get() {
    return proxyProvideShopService(okHttpClientProvider.get(), retrofitProvider.get());
  }

  public static ThirdApiServiceFactory create(Provider<Scheduler> okHttpClientProvider,
      Provider<Retrofit> retrofitProvider) {
    return new ThirdApiServiceFactory(okHttpClientProvider, retrofitProvider);
  }

  public static ShopService proxyProvideShopService(Scheduler scheduler, Retrofit remoteScopeV2) {
    return Preconditions.checkNotNullFromProvides(ApiModule.provideShopService(scheduler, remoteScopeV2));
  }
}
