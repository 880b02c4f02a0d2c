/*
 * Analytics holder for the special-offer screen. It reports a fixed screen event and builds a
 * bundle carrying the upper-cased language code and the offer variant.
 */
package pl.lanvovio.dietandtraining.ui.pricing.exitoffer

import android.os.Bundle
import java.util.Locale
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder
import pl.lanvovio.dietandtraining.serialization.language.Language

class OfferScreenConfig(private val language: Language, private val variant: String) :
    ArgumentsHolder {
    override val arguments: AnalyticsTracker.AnalyticsEvent get() {
        return AnalyticsTracker.AnalyticsEvent.ScreenEvent("S_SO_1")
    }

    override fun toBundle(): Bundle {
        return Bundle().apply {
            // Locale.ROOT keeps upper-casing independent of the device locale, so "en" always
            // becomes "EN".
            putString("lang", language.lang.uppercase(Locale.ROOT))
            putString("variant", variant)
        }
    }
}
