package pl.lanvovio.dietandtraining.ui.main;

import e.a.d_2;

import j.a.a;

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

/**
 * Builds a MainPresenter from ten dependency holders, asking each for its value on every get()
 * call.
 */
public final class MainPresenterFactory
    implements d_2<MainPresenter> {
  private final a<NotificationsDataSource> notificationsDataSource;

  private final a<UserService> userService;

  private final a<PreferencesStore> preferences;

  private final a<SessionStorage> sessionStorage;

  private final a<ShopService> shopService;

  private final a<BillingDelegate> billingDelegate;

  private final a<AnalyticsTracker> analyticsTracker;

  private final a<LanguageManager> languageManager;

  private final a<NetworkMonitor> networkMonitor;

  private final a<ErrorMessageMapper> errorMessageMapper;

  /**
   * All ten holders are stored as given; none is read until get() runs.
   */
  public MainPresenterFactory(a<NotificationsDataSource> notificationsDataSource,
      a<UserService> userService,
      a<PreferencesStore> preferences, a<SessionStorage> sessionStorage,
      a<ShopService> shopService, a<BillingDelegate> billingDelegate,
      a<AnalyticsTracker> analyticsTracker, a<LanguageManager> languageManager,
      a<NetworkMonitor> networkMonitor, a<ErrorMessageMapper> errorMessageMapper) {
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

  /**
   * Static entry point with the same parameter order as the constructor; it has no other logic.
   */
  public static MainPresenterFactory create(
      a<NotificationsDataSource> notificationsDataSource, a<UserService> userService,
      a<PreferencesStore> preferences, a<SessionStorage> sessionStorage,
      a<ShopService> shopService, a<BillingDelegate> billingDelegate,
      a<AnalyticsTracker> analyticsTracker, a<LanguageManager> languageManager,
      a<NetworkMonitor> networkMonitor, a<ErrorMessageMapper> errorMessageMapper) {
    return new MainPresenterFactory(notificationsDataSource, userService, preferences, sessionStorage, shopService, billingDelegate, analyticsTracker, languageManager, networkMonitor, errorMessageMapper);
  }

  /**
   * Takes nine dependencies, not ten: the error mapper is not a constructor argument and is set by
   * get() after construction.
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
    // Every call asks each holder for its value and builds a new presenter, so repeated calls do
    // not share one instance through this method.
    MainPresenter instance = newMainPresenter(notificationsDataSource.get(), userService.get(), preferences.get(), sessionStorage.get(), shopService.get(), billingDelegate.get(), analyticsTracker.get(), languageManager.get(), networkMonitor.get());
    // The mapper can only be set once the instance exists, so this step must follow construction
    // and come before the return.
    ErrorMapperInjector.injectErrorMapper(instance, errorMessageMapper.get());
    return instance;
  }
}
