/*
 * Builds the UserService from a Scheduler and a Retrofit instance, which are fetched from their
 * providers on every get() call and handed to ApiModule.provideUserService. The factory caches
 * nothing, so each get() runs the module method again.
 */
package pl.lanvovio.dietandtraining.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;
import javax.inject.Provider;
import pl.lanvovio.dietandtraining.data.remote.user.UserService;
import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<UserService> {
  /**
   * Yields the Scheduler that is given first to ApiModule.provideUserService.
   */
  private final Provider<Scheduler> contextProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(Provider<Scheduler> contextProvider,
      Provider<Retrofit> retrofitProvider) {
    this.contextProvider = contextProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    // The Scheduler is read before the Retrofit here, matching the parameter order of the proxy
    // method.
    return proxyProvideUserService(contextProvider.get(), retrofitProvider.get());
  }

  public static ApiServiceFactory create(Provider<Scheduler> contextProvider,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(contextProvider, retrofitProvider);
  }

  public static UserService proxyProvideUserService(Scheduler scheduler, Retrofit remoteScopeV2) {
    return Preconditions.checkNotNullFromProvides(ApiModule.provideUserService(scheduler, remoteScopeV2));
  }
}
