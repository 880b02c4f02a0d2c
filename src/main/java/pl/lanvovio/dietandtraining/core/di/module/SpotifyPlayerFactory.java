/*
 * Supplies an AuthManager from SpotifyModule.provideSpotifyPlayer, which takes no inputs. Unlike
 * the other no-input factories here, it has no create() method and no shared instance.
 */
package pl.lanvovio.dietandtraining.core.di.module;

import com.appchance.spotifyplayer.auth.AuthManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpotifyPlayerFactory implements Factory<AuthManager> {
  @Override
  public AuthManager get() {
    return proxyProvideSpotifyPlayer();
  }

  public static AuthManager proxyProvideSpotifyPlayer() {
    return Preconditions.checkNotNullFromProvides(SpotifyModule.provideSpotifyPlayer());
  }
}
