package pl.lanvovio.dietandtraining.ui.announcement;

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker;

public final class RatePresenterFactory implements dagger.internal.Factory<RatePresenter> {
  /**
   * Returns a new RatePresenter on every call.
   */
  public static RatePresenter create(AnalyticsTracker analyticsTracker) {
    return new RatePresenter(analyticsTracker);
  }
}
