/*
 * Carries one injected dependency for its subclasses.
 */
package pl.lanvovio.dietandtraining.serialization.profile

import javax.inject.Inject
import pl.lanvovio.dietandtraining.services.remoteconfig.RemoteConfigProvider

/**
 * The app's profile repository, provided by ProfileModule; its remote config provider is set by
 * members injection (ActivityFieldInjector).
 */
abstract class ProfileRepository {

    /**
     * lateinit: reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var remoteConfigProvider: RemoteConfigProvider
}
