/*
 * Builds one instance each of five network-facing services for Dagger. Each provider passes the
 * same injected Scheduler and Retrofit, plus the interface class paired with that service. Nothing
 * here links the services to each other; they share only the Scheduler and Retrofit bindings,
 * which come from elsewhere in the graph.
 */
package pl.lanvovio.dietandtraining.core.di.module

import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import javax.inject.Singleton
import pl.lanvovio.dietandtraining.auth.AuthApi
import pl.lanvovio.dietandtraining.auth.AuthService
import pl.lanvovio.dietandtraining.net.client.notifications.NotificationsApi
import pl.lanvovio.dietandtraining.net.client.notifications.NotificationsDataSource
import pl.lanvovio.dietandtraining.shop.ShopApi
import pl.lanvovio.dietandtraining.shop.ShopService
import pl.lanvovio.dietandtraining.spotify.SpotifyApi
import pl.lanvovio.dietandtraining.spotify.SpotifyTokenService
import pl.lanvovio.dietandtraining.data.remote.user.UserApi
import pl.lanvovio.dietandtraining.data.remote.user.UserService
import retrofit2.Retrofit

@Module
object ApiModule {

    @JvmStatic
    @Singleton
    @Provides
    fun provideUserService(scheduler: Scheduler, retrofit: Retrofit): UserService =
            UserService(scheduler, retrofit, UserApi::class.java)

    @JvmStatic
    @Singleton
    @Provides
    fun provideAuthService(scheduler: Scheduler, retrofit: Retrofit): AuthService =
            AuthService(scheduler, retrofit, AuthApi::class.java)

    @JvmStatic
    @Singleton
    @Provides
    fun provideShopService(scheduler: Scheduler, retrofit: Retrofit): ShopService =
            ShopService(scheduler, retrofit, ShopApi::class.java)

    @JvmStatic
    @Singleton
    @Provides
    fun provideNotificationsDataSource(scheduler: Scheduler, retrofit: Retrofit): NotificationsDataSource =
            NotificationsDataSource(scheduler, retrofit, NotificationsApi::class.java)

    @JvmStatic
    @Singleton
    @Provides
    fun provideSpotifyTokenService(scheduler: Scheduler, retrofit: Retrofit): SpotifyTokenService =
            SpotifyTokenService(scheduler, retrofit, SpotifyApi::class.java)

}
