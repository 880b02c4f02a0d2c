package pl.lanvovio.dietandtraining.ui.announcement;

/**
 * Sets the presenter on an AnnouncementFragment.
 */
public final class RateMembersInjector {
  public static void injectPresenter(AnnouncementFragment instance,
      AnnouncementPresenter presenter) {
    instance.announcementPresenter = presenter;
  }
}
