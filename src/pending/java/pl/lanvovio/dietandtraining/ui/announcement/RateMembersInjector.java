package pl.lanvovio.dietandtraining.ui.announcement;

/**
 * Sets the presenter on a RateFragment.
 */
public final class RateMembersInjector {
  public static void injectPresenter(RateFragment instance,
      RatePresenter presenter) {
    instance.presenter = presenter;
  }
}
