/*
 * Two calls make up the flow; the nested listener is its only callback.
 */
package pl.lanvovio.dietandtraining.serialization.review

import android.app.Activity

/**
 * Asks the store for an in-app review. initialize prepares the flow ahead of time; requestReview
 * shows it, and the listener hears when the flow has ended, whether it was shown or not.
 */
interface InAppReview {
    /**
     * The listener passed here is the one told when the flow started by requestReview ends.
     */
    fun initialize(listener: InAppReviewEvents.InAppReviewListener)

    fun requestReview(activity: Activity)

    interface InAppReviewEvents {
        interface InAppReviewListener {
            fun onReviewFinished()
        }
    }
}
