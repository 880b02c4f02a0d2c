/*
 * Binds the AuthManager interface to a single SpotifyAuthManager, which AppComponent.authManager()
 * also exposes to callers that are not injected.
 */
package pl.lanvovio.dietandtraining.core.di.module

import com.appchance.spotifyplayer.auth.AuthManager
import com.appchance.spotifyplayer.auth.SpotifyAuthManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object SpotifyModule {

    @JvmStatic
    @Singleton
    @Provides
    fun provideSpotifyPlayer(): AuthManager = SpotifyAuthManager()
}
