/*
 * Builds two OkHttp clients from the same singleton interceptors. The unnamed client carries
 * HeaderInterceptor and is the one Retrofit and Apollo receive. The @Named("withoutAuth") client
 * leaves HeaderInterceptor out and is only used where that qualifier is requested. Both clients
 * have a 60-second read timeout and a 30-second connect timeout. Application interceptors run in
 * the order they are added, and the two clients add them in different orders, which changes what
 * the HttpLoggingInterceptor sees.
 */
package pl.lanvovio.dietandtraining.core.di.module

import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import pl.lanvovio.dietandtraining.net.HostManager
import pl.lanvovio.dietandtraining.net.client.interceptor.HeaderInterceptor
import pl.lanvovio.dietandtraining.net.client.interceptor.HostRewriteInterceptor
import pl.lanvovio.dietandtraining.net.client.interceptor.LoggingInterceptor
import java.util.concurrent.TimeUnit

@Module
object OkHttpModule {

    @JvmStatic
    @Provides
    @Singleton
    fun provideOkHttpClient(
            authInterceptor: HeaderInterceptor,
            debugInterceptor: LoggingInterceptor,
            hostInterceptor: HostRewriteInterceptor
    ): OkHttpClient {

        // Order here: HttpLoggingInterceptor, then HostRewriteInterceptor, then HeaderInterceptor,
        // then LoggingInterceptor. Each interceptor sees the changes made by those added before
        // it, so the HttpLoggingInterceptor sees the request before the host is rewritten and
        // headers are added.
        return OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor())
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(hostInterceptor)
            .addInterceptor(authInterceptor)
            .addInterceptor(debugInterceptor)
            .build()
    }

    /**
     * Each of these interceptor providers is a singleton, so both clients share the same
     * interceptor objects and any state they hold.
     */
    @JvmStatic
    @Provides
    @Singleton
    fun provideAuthInterceptor(): HeaderInterceptor {
        return HeaderInterceptor()
    }

    @JvmStatic
    @Provides
    @Singleton
    fun provideHostInterceptor(hostManager: HostManager): HostRewriteInterceptor {
        // HostRewriteInterceptor holds the same HostManager that Retrofit and Apollo read, so both
        // clients follow that object's host choice.
        return HostRewriteInterceptor(hostManager)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun provideDebugInterceptor(): LoggingInterceptor {
        return LoggingInterceptor()
    }

    @JvmStatic
    @Provides
    @Singleton
    @Named("withoutAuth")
    fun provideOkHttpClientWithoutAuth(
            debugInterceptor: LoggingInterceptor,
            hostInterceptor: HostRewriteInterceptor
    ): OkHttpClient {

        // Here HostRewriteInterceptor runs first, so the HttpLoggingInterceptor after it sees the
        // rewritten URL. No HeaderInterceptor runs in this client.
        return OkHttpClient.Builder()
                .addInterceptor(hostInterceptor)
                .addInterceptor(HttpLoggingInterceptor())
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(debugInterceptor)
                .build()
    }
}
