package impl.profile

import pl.lanvovio.dietandtraining.serialization.profile.ProfileRepository

/**
 * The profile repository that ProfileModule provides.
 */
class ProfileRepositoryImpl : ProfileRepository()
