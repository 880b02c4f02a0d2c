/*
 * Offers only a static route to an AuthService: the given Scheduler and Retrofit go straight to
 * ApiModule.provideAuthService, and a null result throws NullPointerException.
 */
package pl.lanvovio.dietandtraining.core.di.module;

import dagger.internal.Preconditions;
import io.reactivex.Scheduler;
import pl.lanvovio.dietandtraining.auth.AuthService;
import retrofit2.Retrofit;

public final class MenuApiServiceFactory {
  public static AuthService proxyProvideAuthService(Scheduler scheduler, Retrofit scopeNone) {
    return Preconditions.checkNotNullFromProvides(ApiModule.provideAuthService(scheduler, scopeNone));
  }
}
