/*
 * Builds an Android Bundle for an analytics event; toBundle and parameters go through
 * ArgumentsFactory back to createBundle, which implementers override.
 */
package pl.lanvovio.dietandtraining.analytics

import android.os.Bundle

interface ArgumentsHolder {

    val arguments: AnalyticsTracker.AnalyticsEvent

    fun createBundle(): Bundle = Bundle()

    fun toBundle(): Bundle = ArgumentsFactory.buildArguments(this)

    /**
     * Calls toBundle again on every read.
     */
    val parameters: Bundle
        get() = toBundle()

    object ArgumentsFactory {
        fun buildArguments(holder: ArgumentsHolder): Bundle = holder.createBundle()
    }
}
