/*
 * Builds MenuPresenter instances for Dagger from six providers. get() resolves each provider when
 * called and forwards the values to the static create, which invokes the MenuPresenter
 * constructor. create works without the factory for callers that already hold the dependencies.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.menu;

import dagger.internal.Factory;

import pl.lanvovio.dietandtraining.core.PreferencesStore;
import pl.lanvovio.dietandtraining.core.session.SessionStorage;
import pl.lanvovio.dietandtraining.net.HostManager;
import pl.lanvovio.dietandtraining.data.remote.user.UserService;
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker;
import pl.lanvovio.dietandtraining.serialization.language.LanguageManager;

public final class ProfileEditPresenterFactory
    implements Factory<MenuPresenter> {
  private final javax.inject.Provider<UserService> userServiceProvider;
  private final javax.inject.Provider<SessionStorage> sessionStorageProvider;
  private final javax.inject.Provider<PreferencesStore> preferencesStoreProvider;
  /**
   * Holds an AnalyticsTracker provider, passed on as the analyticManager argument.
   */
  private final javax.inject.Provider<AnalyticsTracker> analyticManagerProvider;
  /**
   * Holds a HostManager provider, passed on as the appSettings argument.
   */
  private final javax.inject.Provider<HostManager> appSettingsProvider;
  private final javax.inject.Provider<LanguageManager> languageManagerProvider;

  /**
   * Stores the providers only. A null one surfaces as a NullPointerException on the first get(),
   * not here.
   */
  public ProfileEditPresenterFactory(javax.inject.Provider<UserService> userServiceProvider, javax.inject.Provider<SessionStorage> sessionStorageProvider, javax.inject.Provider<PreferencesStore> preferencesStoreProvider, javax.inject.Provider<AnalyticsTracker> analyticManagerProvider, javax.inject.Provider<HostManager> appSettingsProvider, javax.inject.Provider<LanguageManager> languageManagerProvider) {
    this.userServiceProvider = userServiceProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.analyticManagerProvider = analyticManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public MenuPresenter get() {
    // Each provider is asked once per call in constructor order, and every call yields a fresh
    // MenuPresenter.
    return create(userServiceProvider.get(), sessionStorageProvider.get(), preferencesStoreProvider.get(), analyticManagerProvider.get(), appSettingsProvider.get(), languageManagerProvider.get());
  }

  public static MenuPresenter create(UserService userService,
      SessionStorage sessionStorage, PreferencesStore preferencesStore,
      AnalyticsTracker analyticManager, HostManager appSettings,
      LanguageManager languageManager) {
    // Arguments reach the constructor in the same order as create's parameters.
    return new MenuPresenter(userService, sessionStorage, preferencesStore, analyticManager, appSettings, languageManager);
  }
}
