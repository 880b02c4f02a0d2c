package pl.lanvovio.dietandtraining.core.di.module

import com.appchance.spotifyplayer.auth.c_2
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Provides a single shared player instance for the whole graph.
 */
@Module
object SpotifyModule {

    @JvmStatic
    @Singleton
    @Provides
    fun provideSpotifyPlayer() = c_2()
}
