/*
 * Builds AnnouncementPresenter instances for Dagger. get() fetches the tracker from the stored
 * provider at call time and hands it to the static create, which does the construction.
 */
package pl.lanvovio.dietandtraining.ui.announcement;

import javax.inject.Provider;

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker;

public final class RatePresenterFactory implements dagger.internal.Factory<AnnouncementPresenter> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public RatePresenterFactory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public AnnouncementPresenter get() {
    // Each call asks the provider again and builds a new presenter, so two get() calls give two
    // presenters.
    return create(analyticsTrackerProvider.get());
  }

  /**
   * Returns a new AnnouncementPresenter on every call.
   */
  public static AnnouncementPresenter create(AnalyticsTracker analyticsTracker) {
    return new AnnouncementPresenter(analyticsTracker);
  }
}
