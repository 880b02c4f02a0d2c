package pl.lanvovio.dietandtraining.ui.announcement;

import javax.inject.Provider;

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker;

public final class RatePresenterFactory implements dagger.internal.Factory<RatePresenter> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public RatePresenterFactory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public RatePresenter get() {
    return create(analyticsTrackerProvider.get());
  }

  /**
   * Returns a new RatePresenter on every call.
   */
  public static RatePresenter create(AnalyticsTracker analyticsTracker) {
    return new RatePresenter(analyticsTracker);
  }
}
