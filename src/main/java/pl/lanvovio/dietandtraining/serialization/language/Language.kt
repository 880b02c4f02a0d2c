/*
 * Pairs each supported language with its short code and Locale; fromLang maps a code back to its
 * entry.
 */
package pl.lanvovio.dietandtraining.serialization.language

import java.util.Locale

/**
 * A language the app can run in. lang is the short code sent to analytics, remote config keys and
 * the language check of the pricing screen; toString gives it too, so "42_pl" style ids read it.
 */
enum class Language(val lang: String, val locale: Locale) {
    EN("en", Locale.ENGLISH),
    /**
     * US shares the locale language en with EN; the two differ by code and country.
     */
    US("us", Locale.US),
    PL("pl", Locale("pl", "PL")),
    DE("de", Locale.GERMANY),
    CS("cs", Locale("cs", "CZ"));

    override fun toString(): String = lang

    companion object {
        /**
         * Returns null for a code that names no language.
         */
        fun fromLang(lang: String?): Language? = values().find { it.lang == lang }
    }
}
