/*
 * Builds the single GraphQL client, which runs over the app's default OkHttpClient, so
 * HostRewriteInterceptor and HeaderInterceptor also apply to its calls. It caches responses on
 * disk through the HttpCacheStore binding, converts the schema's DATE and DATETIME scalars, and
 * adds fixed client headers to every operation. The session token is read from SessionStorage for
 * each operation, so logging in or out takes effect without rebuilding the client.
 */
package pl.lanvovio.dietandtraining.core.di.module

import android.content.Context
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.api.cache.http.HttpCacheStore
import com.apollographql.apollo.cache.http.ApolloHttpCache
import com.apollographql.apollo.cache.http.DiskLruHttpCacheStore
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import com.apollographql.apollo.request.RequestHeaders
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import pl.lanvovio.dietandtraining.core.session.SessionStorage
import pl.lanvovio.dietandtraining.net.HostManager
import pl.lanvovio.dietandtraining.data.apollo.adapter.DateWrapperAdapter
import pl.lanvovio.dietandtraining.auth.AuthApi
import pl.lanvovio.dietandtraining.type.CustomScalarType
import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

@Module
object ApolloModule {

    /**
     * The cache policy is NETWORK_FIRST with a seven-day expiry: each operation tries the network
     * first and can fall back to a cached response up to seven days old. DATETIME values use the
     * pattern yyyy-MM-dd'T'HH:mm:ssz, which includes a time-zone field. DATE values use yyyy-MM-dd
     * with no time.
     */
    @JvmStatic
    @Provides
    @Singleton
    fun provideApolloClient(
            okHttpClient: OkHttpClient,
            cacheStore: HttpCacheStore,
            hostManager: HostManager,
            accountManager: SessionStorage): ApolloClient {

        // Built once per component. The server URL is read from hostManager.getApiUrl() only at this
        // point, so a later host change does not reach this client.
        return ApolloClient.builder()
                .serverUrl(hostManager.getApiUrl() + "/graphql")
                .okHttpClient(okHttpClient)
                .httpCache(ApolloHttpCache(cacheStore))
                .defaultHttpCachePolicy(HttpCachePolicy.NETWORK_FIRST.expireAfter(7, TimeUnit.DAYS))
                .addCustomTypeAdapter(CustomScalarType.DATETIME, DateWrapperAdapter("yyyy-MM-dd'T'HH:mm:ssz"))
                .addCustomTypeAdapter(CustomScalarType.DATE, DateWrapperAdapter("yyyy-MM-dd"))
                .addApplicationInterceptor(object : ApolloInterceptor {
                    // This runs for every operation before it reaches the network layer. It builds
                    // a copy of the request with new headers rather than changing the original.
                    override fun interceptAsync(
                            request: ApolloInterceptor.InterceptorRequest,
                            chain: ApolloInterceptorChain,
                            dispatcher: Executor,
                            callBack: ApolloInterceptor.CallBack) {
                        val builder = request.toBuilder()
                        // A new header set is started for each request, so headers from earlier
                        // requests never carry over.
                        val headersBuilder = RequestHeaders.builder()

                        val userAgents = AuthApi

                        // These headers are constants sent with every operation. The app-version
                        // value is a literal string, so it changes only when edited here.
                        headersBuilder
                                .addHeader("User-Agent", userAgents.mobileUserAgent)
                                .addHeader("X-Os", "Android/" + userAgents.androidVersion)
                                .addHeader("X-AppVersion", "9119")
                                .addHeader("X-Features", "training-restriction-acceptance")
                                .addHeader("X-AppStore", "google")
                                .addHeader("X-debugMode", "false")

                        // The token is read at request time. When getToken() returns null, the
                        // X-Authentication header is left out and the operation is sent without
                        // it.
                        accountManager.getToken() ?.let {
                            headersBuilder.addHeader("X-Authentication", it)
                        }

                        // The rebuilt request goes down the chain with the original dispatcher and
                        // callback, so results still reach the caller's callback.
                        chain.proceedAsync(builder.requestHeaders(headersBuilder.build()).build(), dispatcher, callBack)
                    }

                    // The interceptor holds no resources, so there is nothing to release.
                    override fun dispose() {
                        // nothing to dispose
                    }
                })
                .build()
    }

    @JvmStatic
    @Provides @Singleton
    fun provideApolloCacheStore(context: Context): HttpCacheStore {
        // The cache lives in the app's cache directory, which the system may clear. The client
        // then just misses the cache and goes to the network.
        val file = File(context.cacheDir, "apolloCache")
        // The size limit is 5 * 1024 * 1024 = 5,242,880 bytes. Past that, the disk LRU store
        // evicts its least recently used entries.
        return DiskLruHttpCacheStore(file, 5 * 1024 * 1024L)
    }
}
