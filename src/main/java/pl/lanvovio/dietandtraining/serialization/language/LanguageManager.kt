/*
 * Stores the chosen language code in SharedPreferences and pushes the matching Locale into the JVM
 * default and into context resources. The language property is computed on every read, so a stored
 * code that parses but is not in DietAppConfig.countries falls back to the default. updateContext
 * reapplies the current choice to another context.
 */
package pl.lanvovio.dietandtraining.serialization.language

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import pl.lanvovio.dietandtraining.DietAppConfig
import java.util.Locale

/**
 * Keeps the language the user chose in the app preferences and applies its Locale to contexts.
 * Until a language is chosen, the device language is used when the app offers it, otherwise the
 * first offered language.
 */
class LanguageManager(private val preferences: SharedPreferences) {

    val language: Language
        get() = Language.fromLang(preferences.getString(PREF_LANGUAGE, null))
            ?.takeIf { it in DietAppConfig.countries }
            ?: defaultLanguage()

    val locale: Locale
        get() = language.locale

    /**
     * Stores the choice, then applies it to the given context and the application.
     */
    fun setLanguage(context: Context, language: Language) {
        // apply updates the in-memory values at once, so language returns the new choice
        // immediately.
        preferences.edit().putString(PREF_LANGUAGE, language.lang).apply()
        applyLanguage(context, language)
    }

    /**
     * Makes the language's Locale the default and sets it on the resources of the context and of
     * the application, so strings loaded afterwards come in that language.
     */
    fun applyLanguage(context: Context, language: Language) {
        val locale = language.locale
        // After this, Locale.getDefault returns the app language, so defaultLanguage no longer
        // sees the device language.
        Locale.setDefault(locale)
        // distinct skips a second update when context is the application itself.
        listOfNotNull(context, context.applicationContext).distinct().forEach {
            val resources = it.resources
            val configuration = Configuration(resources.configuration)
            configuration.setLocale(locale)
            @Suppress("DEPRECATION")
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }

    /**
     * Applies the current language to the context.
     */
    fun updateContext(context: Context) {
        applyLanguage(context, language)
    }

    private fun defaultLanguage(): Language {
        val deviceLanguage = Locale.getDefault().language
        // Device de with countries [PL, DE] gives DE; device fr gives PL. countries must not be
        // empty, as first throws otherwise.
        return DietAppConfig.countries.find { it.locale.language == deviceLanguage }
            ?: DietAppConfig.countries.first()
    }

    companion object {
        private const val PREF_LANGUAGE = "pref-app-language"
    }
}
