/*
 * Builds MainPresenter instances for Dagger from ten providers. get() resolves nine of them and
 * passes the results to newMainPresenter, which calls the constructor. It then sets the tenth, the
 * ErrorMessageMapper, on the finished presenter through ErrorMapperInjector. The static create
 * only wraps providers into a factory and resolves nothing, so no dependency is fetched until
 * get() runs.
 */
package pl.lanvovio.dietandtraining.ui.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lanvovio.dietandtraining.architecture.billing.BillingDelegate;
import pl.lanvovio.dietandtraining.base.ErrorMapperInjector;
import pl.lanvovio.dietandtraining.core.NetworkMonitor;
import pl.lanvovio.dietandtraining.core.PreferencesStore;
import pl.lanvovio.dietandtraining.core.session.SessionStorage;
import pl.lanvovio.dietandtraining.data.exceptions.ErrorMessageMapper;
import pl.lanvovio.dietandtraining.net.client.notifications.NotificationsDataSource;
import pl.lanvovio.dietandtraining.shop.ShopService;
import pl.lanvovio.dietandtraining.data.remote.user.UserService;
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker;
import pl.lanvovio.dietandtraining.serialization.language.LanguageManager;

public final class MainPresenterFactory
    implements Factory<MainPresenter> {
  private final Provider<NotificationsDataSource> notificationsDataSource;

  private final Provider<UserService> userService;

  private final Provider<PreferencesStore> preferences;

  private final Provider<SessionStorage> sessionStorage;

  private final Provider<ShopService> shopService;

  private final Provider<BillingDelegate> billingDelegate;

  private final Provider<AnalyticsTracker> analyticsTracker;

  private final Provider<LanguageManager> languageManager;

  private final Provider<NetworkMonitor> networkMonitor;

  /**
   * Not a constructor argument of MainPresenter. get() applies it after construction, so it is the
   * one dependency the presenter does not receive while its constructor runs.
   */
  private final Provider<ErrorMessageMapper> errorMessageMapper;

  /**
   * Stores the providers without resolving or null-checking them. A null provider shows up as a
   * NullPointerException only when get() calls it.
   */
  public MainPresenterFactory(Provider<NotificationsDataSource> notificationsDataSource,
      Provider<UserService> userService,
      Provider<PreferencesStore> preferences, Provider<SessionStorage> sessionStorage,
      Provider<ShopService> shopService, Provider<BillingDelegate> billingDelegate,
      Provider<AnalyticsTracker> analyticsTracker, Provider<LanguageManager> languageManager,
      Provider<NetworkMonitor> networkMonitor, Provider<ErrorMessageMapper> errorMessageMapper) {
    this.notificationsDataSource = notificationsDataSource;
    this.userService = userService;
    this.preferences = preferences;
    this.sessionStorage = sessionStorage;
    this.shopService = shopService;
    this.billingDelegate = billingDelegate;
    this.analyticsTracker = analyticsTracker;
    this.languageManager = languageManager;
    this.networkMonitor = networkMonitor;
    this.errorMessageMapper = errorMessageMapper;
  }

  public static MainPresenterFactory create(
      Provider<NotificationsDataSource> notificationsDataSource, Provider<UserService> userService,
      Provider<PreferencesStore> preferences, Provider<SessionStorage> sessionStorage,
      Provider<ShopService> shopService, Provider<BillingDelegate> billingDelegate,
      Provider<AnalyticsTracker> analyticsTracker, Provider<LanguageManager> languageManager,
      Provider<NetworkMonitor> networkMonitor, Provider<ErrorMessageMapper> errorMessageMapper) {
    return new MainPresenterFactory(notificationsDataSource, userService, preferences, sessionStorage, shopService, billingDelegate, analyticsTracker, languageManager, networkMonitor, errorMessageMapper);
  }

  /**
   * Passes nine arguments to the constructor in parameter order and does not receive the
   * ErrorMessageMapper. A caller using this method directly must inject that mapper itself, as
   * get() does.
   */
  public static MainPresenter newMainPresenter(NotificationsDataSource notificationsDataSource,
      UserService userService, PreferencesStore preferences,
      SessionStorage sessionStorage, ShopService shopService,
      BillingDelegate billingDelegate, AnalyticsTracker analyticsTracker,
      LanguageManager languageManager, NetworkMonitor networkMonitor) {
    return new MainPresenter(notificationsDataSource, userService, preferences, sessionStorage, shopService, billingDelegate, analyticsTracker, languageManager, networkMonitor);
  }

  @Override
  public MainPresenter get() {
    // Each provider is asked once per call, in parameter order, and a new presenter is built. Two
    // get() calls therefore give two distinct presenters.
    MainPresenter instance = newMainPresenter(notificationsDataSource.get(), userService.get(), preferences.get(), sessionStorage.get(), shopService.get(), billingDelegate.get(), analyticsTracker.get(), languageManager.get(), networkMonitor.get());
    // Runs before the presenter is returned, so callers of get() never receive it without its
    // ErrorMessageMapper.
    ErrorMapperInjector.injectErrorMapper(instance, errorMessageMapper.get());
    return instance;
  }
}
