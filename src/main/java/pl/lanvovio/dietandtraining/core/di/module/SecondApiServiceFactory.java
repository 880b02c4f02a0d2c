/*
 * Builds a NotificationsDataSource from a Scheduler and a Retrofit, which are pulled from their
 * providers on each get() and passed to ApiModule.provideNotificationsDataSource. It has the same
 * shape as ApiServiceFactory and ThirdApiServiceFactory and differs only in the module method it
 * calls.
 */
package pl.lanvovio.dietandtraining.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;
import javax.inject.Provider;
import pl.lanvovio.dietandtraining.net.client.notifications.NotificationsDataSource;
import retrofit2.Retrofit;

public final class SecondApiServiceFactory implements Factory<NotificationsDataSource> {
  /**
   * Yields the Scheduler that is passed as the module's first argument.
   */
  private final Provider<Scheduler> okHttpClientProvider;

  /**
   * Yields the Retrofit that is passed as the module's second argument.
   */
  private final Provider<Retrofit> retrofitProvider;

  public SecondApiServiceFactory(Provider<Scheduler> okHttpClientProvider,
      Provider<Retrofit> retrofitProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationsDataSource get() {
    return proxyProvideNotificationsDataSource(okHttpClientProvider.get(), retrofitProvider.get());
  }

  public static SecondApiServiceFactory create(Provider<Scheduler> okHttpClientProvider,
      Provider<Retrofit> retrofitProvider) {
    return new SecondApiServiceFactory(okHttpClientProvider, retrofitProvider);
  }

  /**
   * Callers that already have both dependencies can call this directly. It throws
   * NullPointerException if the module returns null.
   */
  public static NotificationsDataSource proxyProvideNotificationsDataSource(Scheduler scheduler,
      Retrofit scopeNone) {
    return Preconditions.checkNotNullFromProvides(ApiModule.provideNotificationsDataSource(scheduler, scopeNone));
  }
}
