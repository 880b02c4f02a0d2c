package pl.lanvovio.dietandtraining.core.di.module

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import javax.inject.Singleton
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import pl.lanvovio.dietandtraining.net.HostManager
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Suppress("HasPlatformType")
@Module
object RetrofitModule {

    /**
     * Kept outside Dagger's scope so a Retrofit instance can be reused across calls to
     * provideRetrofit.
     */
    private var retrofitInstance: Retrofit? = null

    private fun buildRetrofit(host: String,
                              okHttpClient: OkHttpClient,
                              gson: Gson): Retrofit {
        // Both RxJava 1 and RxJava 2 call adapters are registered, so service interfaces may
        // return types from either library.
        return Retrofit.Builder()
                .baseUrl(host)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
    }

    @JvmStatic
    @Provides
    @Singleton
    fun provideRetrofit(hostManager: HostManager,
                        okHttpClient: OkHttpClient,
                        gson: Gson): Retrofit {

        // If apiUrl is not a valid URL, Retrofit.Builder.baseUrl throws.
        val host = hostManager.getApiUrl()
        retrofitInstance?.let {

            // The whole base URL is compared, so a debug override on the same host with another
            // port is not lost.
            val currentHost = it.baseUrl()
            // If apiUrl fails to parse, newHost is null, the hosts differ, and a rebuild is
            // attempted.
            val newHost = HttpUrl.parse(host)

            if (currentHost != newHost) {

                retrofitInstance = buildRetrofit(host, okHttpClient, gson)
            }

        } ?: run {

            retrofitInstance = buildRetrofit(host, okHttpClient, gson)
        }

        // Never null here, because both branches above assign it or keep an existing value.
        return retrofitInstance!!
    }

    @JvmStatic
    @Provides
    @Singleton
    fun provideWorkerScheduler(): Scheduler = Schedulers.newThread()
}
