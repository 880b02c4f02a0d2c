/*
 * Wraps the two SpotifyApi token calls through the inherited applyScheduler. Callers therefore get
 * Observables that use the injected Scheduler rather than raw Retrofit streams.
 */
package pl.lanvovio.dietandtraining.spotify

import io.reactivex.Observable
import io.reactivex.Scheduler
import pl.lanvovio.dietandtraining.core.model.SpotifyTokens
import pl.lanvovio.dietandtraining.net.client.ScheduledRetrofitService
import retrofit2.Retrofit

class SpotifyTokenService(
  scheduler: Scheduler,
  retrofit: Retrofit,
  api: Class<SpotifyApi>
) : ScheduledRetrofitService<SpotifyApi>(
  scheduler,
  retrofit,
  api
) {

  /**
   * Use this one for the first exchange of an authorization code. refreshTokens below renews
   * tokens later from a stored refresh token.
   */
  fun fetchTokens(code: String): Observable<SpotifyTokens> {
    return applyScheduler(apiService.fetchToken(code))
  }

  fun refreshTokens(refreshToken: String): Observable<SpotifyTokens> {
    return applyScheduler(apiService.refreshToken(refreshToken))
  }
}
