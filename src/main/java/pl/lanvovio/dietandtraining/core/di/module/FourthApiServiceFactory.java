/*
 * Offers only a static route to a SpotifyTokenService: the caller passes a Scheduler and a
 * Retrofit directly to ApiModule.provideSpotifyTokenService, and a null result throws.
 */
package pl.lanvovio.dietandtraining.core.di.module;

import dagger.internal.Preconditions;
import io.reactivex.Scheduler;
import pl.lanvovio.dietandtraining.spotify.SpotifyTokenService;
import retrofit2.Retrofit;

public final class FourthApiServiceFactory {
  public static SpotifyTokenService proxyProvideSpotifyTokenService(Scheduler scheduler,
      Retrofit scopeV1Spotify) {
    return Preconditions.checkNotNullFromProvides(ApiModule.provideSpotifyTokenService(scheduler, scopeV1Spotify));
  }
}
