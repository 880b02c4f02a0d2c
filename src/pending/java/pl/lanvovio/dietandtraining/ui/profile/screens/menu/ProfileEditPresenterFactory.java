package pl.lanvovio.dietandtraining.ui.profile.screens.menu;

import dagger.internal.Factory;

import pl.lanvovio.dietandtraining.core.PreferencesStore;
import pl.lanvovio.dietandtraining.core.session.SessionStorage;
import pl.lanvovio.dietandtraining.net.HostManager;
import pl.lanvovio.dietandtraining.data.remote.user.UserService;
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker;
import pl.lanvovio.dietandtraining.serialization.language.LanguageManager;

/**
 * Builds a MenuPresenter despite the ProfileEdit name.
 */
public final class ProfileEditPresenterFactory
    implements Factory<MenuPresenter> {
  /**
   * The HostManager argument is named appSettings, and the arguments are passed to the constructor
   * in this order.
   */
  public static MenuPresenter create(UserService userService,
      SessionStorage sessionStorage, PreferencesStore preferencesStore,
      AnalyticsTracker analyticManager, HostManager appSettings,
      LanguageManager languageManager) {
    return new MenuPresenter(userService, sessionStorage, preferencesStore, analyticManager, appSettings, languageManager);
  }
}
