/*
 * Acts as an ArgumentsHolder whose arguments getter builds a new ScreenEvent named
 * V_Profile_weight_error on each read.
 */
package pl.lanvovio.dietandtraining.ui

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

object ProfileWeightErrorScreen : ArgumentsHolder {

  override val arguments: AnalyticsTracker.AnalyticsEvent get() {
    return AnalyticsTracker.AnalyticsEvent.ScreenEvent("V_Profile_weight_error")
  }
}
