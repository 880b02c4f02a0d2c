/*
 * Assigns the given RemoteConfigProvider to a ProfileRepository's remoteConfigProvider field, with
 * no other effect.
 */
package pl.lanvovio.dietandtraining.serialization.profile;

import pl.lanvovio.dietandtraining.services.remoteconfig.RemoteConfigProvider;

public final class ActivityFieldInjector  {
  public static void injectField(ProfileRepository profileRepository,
      RemoteConfigProvider remoteConfigProvider) {
    profileRepository.remoteConfigProvider = remoteConfigProvider;
  }
}
