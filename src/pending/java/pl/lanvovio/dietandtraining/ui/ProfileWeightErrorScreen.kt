package pl.lanvovio.dietandtraining.ui

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

object ProfileWeightErrorScreen : ArgumentsHolder {

  /**
   * Analytics screen event for the profile weight error view.
   */
  override fun getArguments(): AnalyticsTracker.AnalyticsEvent {
    return AnalyticsTracker.AnalyticsEvent.FirebaseScreen("V_Profile_weight_error")
  }
}
