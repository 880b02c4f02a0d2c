/*
 * Provides the one Gson used by Retrofit, SessionStorage, ErrorMessageMapper and other consumers.
 * Its Date fields are written and parsed as yyyy-MM-dd, so the time of day is not kept.
 */
package pl.lanvovio.dietandtraining.core.di.module

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object GsonModule {

    @JvmStatic
    @Provides
    @Singleton
    fun provideGson(): Gson {
        return GsonBuilder()
                .setDateFormat("yyyy-MM-dd")
                .create()
    }
}
