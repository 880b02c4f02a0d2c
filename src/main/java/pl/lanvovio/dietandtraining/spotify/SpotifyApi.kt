/*
 * Declares two form-encoded Retrofit POST endpoints: one trades an authorization code for
 * SpotifyTokens, the other renews them with a refresh token. Both set Connection:close, and their
 * relative paths resolve against the Retrofit base URL.
 */
package pl.lanvovio.dietandtraining.spotify

import io.reactivex.Observable
import pl.lanvovio.dietandtraining.core.model.SpotifyTokens
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface SpotifyApi {
  @FormUrlEncoded
  @Headers("Connection:close")
  @POST("spotify/token/refresh")
  fun refreshToken(@Field("refresh_token") refreshToken: String): Observable<SpotifyTokens>

  @FormUrlEncoded
  @Headers("Connection:close")
  @POST("spotify/token/get")
  fun fetchToken(
    @Field("code") code: String
  ): Observable<SpotifyTokens>
}
