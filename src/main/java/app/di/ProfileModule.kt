/*
 * Binds ProfileRepository to a single ProfileRepositoryImpl built with no injected dependencies.
 */
package app.di

import dagger.Module
import dagger.Provides
import impl.profile.ProfileRepositoryImpl
import javax.inject.Singleton
import pl.lanvovio.dietandtraining.serialization.profile.ProfileRepository

@Module
object ProfileModule {

    @JvmStatic
    @Provides
    @Singleton
    fun provideProfileRepository(): ProfileRepository {
        // Singleton scope means any profile state cached in the implementation is shared app-wide.
        return ProfileRepositoryImpl()
    }
}
