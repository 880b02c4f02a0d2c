/*
 * Binds ActivityResultSource to one shared DynamicLinkSource.
 */
package app.di

import dagger.Module
import dagger.Provides
import app.deeplink.DynamicLinkSource
import javax.inject.Singleton
import pl.lanvovio.dietandtraining.result.ActivityResultSource

@Module
object FeatureModule {

    @JvmStatic
    @Provides
    @Singleton
    fun provideFeatureStore(): ActivityResultSource {
        // Singleton scope means that every consumer of ActivityResultSource sees the same instance
        // and whatever state it holds.
        return DynamicLinkSource()
    }
}
