/*
 * Binds TokenProvider to one shared FcmTokenProvider, which fetches the Firebase Cloud Messaging
 * registration token on demand.
 */
package app.di

import dagger.Module
import dagger.Provides
import feature.pushnotifications.FcmTokenProvider
import javax.inject.Singleton
import pl.lanvovio.dietandtraining.domain.messaging.TokenProvider

@Module
object MessagingModule {
    @JvmStatic
    @Provides
    @Singleton
    fun provideTokenProvider(): TokenProvider {
        return FcmTokenProvider()
    }
}
