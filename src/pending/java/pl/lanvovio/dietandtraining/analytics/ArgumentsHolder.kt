package pl.lanvovio.dietandtraining.analytics

import android.os.Bundle

interface ArgumentsHolder {

    fun getArguments(): AnalyticsTracker.AnalyticsEvent

    /**
     * Defaults to an empty Bundle; implementers override it to add event parameters.
     */
    fun createBundle(): Bundle = Bundle()
}
