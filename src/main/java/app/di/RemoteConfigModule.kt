/*
 * Configures Firebase Remote Config and exposes it through RemoteConfigProvider. The settings feed
 * the singleton FirebaseRemoteConfig, which gets in-app defaults. The repository wraps that
 * instance together with the LanguageManager, and a new repository is built for each injection,
 * all reading the same config.
 */
package app.di

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import dagger.Module
import dagger.Provides
import app.remoteconfig.RemoteConfigRepository
import javax.inject.Singleton
import pl.dietaoxy.BuildConfig
import pl.lanvovio.dietandtraining.serialization.language.LanguageManager
import pl.lanvovio.dietandtraining.services.remoteconfig.RemoteConfigProvider

@Module
object RemoteConfigModule {
    @JvmStatic
    @Provides
    fun provideRemoteConfigSettings() = FirebaseRemoteConfigSettings.Builder()
            .setDeveloperModeEnabled(BuildConfig.DEBUG)
            .build()

    @JvmStatic
    @Provides
    @Singleton
    fun provideRemoteConfig(configSettings: FirebaseRemoteConfigSettings): FirebaseRemoteConfig {
        // getInstance returns the process-wide Remote Config object. The settings and defaults
        // applied here affect every user of it, including code that calls getInstance directly.
        return FirebaseRemoteConfig.getInstance().apply {
            setConfigSettings(configSettings)
            // These three keys return the values below until fetched values are activated. A key
            // missing from both the fetched values and these defaults falls back to the library's
            // static default.
            setDefaults(mapOf(
                    "android_force_update_version_code" to 9119,
                    "android_force_update_store_url" to "https://play.google.com/store/apps/details?id=pl.dietaoxy",
                    "android_pricing_variant" to "default2"
            ))
        }
    }

    @JvmStatic
    @Provides
    fun provideRemoteConfigRepository(remoteConfig: FirebaseRemoteConfig, languageManager: LanguageManager): RemoteConfigProvider =
            RemoteConfigRepository(remoteConfig, languageManager)
}
