package pl.lanvovio.dietandtraining.core.model

/**
 * Tokens the backend returns for a Spotify authorization code or refresh token; expiresIn is in
 * seconds.
 */
data class SpotifyTokens(var accessToken: String,
                         var refreshToken: String,
                         var expiresIn: Long)
