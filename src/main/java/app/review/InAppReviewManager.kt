/*
 * Wraps the Play in-app review API. initialize must run first: it sets the lateinit listener and
 * asynchronously requests a ReviewInfo. requestReview launches the review dialog once that
 * ReviewInfo has arrived. Until then it schedules delayed retries of itself while retries remain,
 * and it notifies the listener when the flow ends or is skipped.
 */
package app.review

import android.app.Activity
import android.os.Handler
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.serialization.review.InAppReview
import timber.log.Timber

/**
 * Used to request app review.
 *
 */
class InAppReviewManager : InAppReview {
  private var reviewInfo: ReviewInfo? = null
  private var reviewManager: ReviewManager? = null
  private lateinit var listener: InAppReview.InAppReviewEvents.InAppReviewListener
  /**
   * This count is shared by all requestReview calls and never reset, so its three delayed retries
   * are spent only once for the object's lifetime.
   */
  private var retryCount: Int = 3

  override fun initialize(listener: InAppReview.InAppReviewEvents.InAppReviewListener) {
    this.listener = listener
    reviewManager =
      ReviewManagerFactory.create(
        BaseApplication
          .instance
          .applicationContext
      )
    reviewManager?.requestReviewFlow()?.addOnCompleteListener { request ->
      if (request.isSuccessful) {
        reviewInfo = request.result
      } else {
        Timber.d("Review flow request failed")
      }
    }
  }

  override fun requestReview(activity: Activity) {
    // For a destroyed or finishing activity, the flow is skipped and the listener is notified at
    // once.
    if (activity.isDestroyed || activity.isFinishing) {
      listener.onReviewFinished()

      return
    }

    // The value is copied into a local val so the null check still holds against the mutable
    // property.
    val info = reviewInfo
    if (info != null) {
      activity.let {
        reviewManager?.launchReviewFlow(
          it,
          info
        )
      }
        ?.addOnSuccessListener {
          Timber.d("Launching in-app review dialog succeeded")
        }?.addOnFailureListener { e ->
          e.printStackTrace()
          Timber.d("Launching in-app review dialog failed ${Unit}")
        }?.addOnCompleteListener {
          listener.onReviewFinished()
        }
    } else {
      // With the count at 3, a missing ReviewInfo leads to attempts at 0, 2, 4 and 6 seconds. The
      // fourth attempt finds the count at 0 and finishes.
      if (0 >= retryCount) {
        listener.onReviewFinished()
      } else {
        retryCount--

        Handler().postDelayed({
          requestReview(activity)
        }, 2000)
      }
    }
  }

  companion object
}
