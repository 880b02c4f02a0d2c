/*
 * Dagger factory for PaymentDelegate. create and the constructor only store eight providers. get
 * resolves all of them and passes the results to newInstance, which calls the PaymentDelegate
 * constructor. So each get call builds a new PaymentDelegate, while the dependencies inside it are
 * new or shared as each provider decides. newInstance skips the providers for callers that already
 * hold the dependencies.
 */
package pl.lanvovio.dietandtraining.architecture.billing;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.reactivex.disposables.CompositeDisposable;

import pl.lanvovio.dietandtraining.architecture.crashlytics.CrashLogger;
import pl.lanvovio.dietandtraining.core.PreferencesStore;
import pl.lanvovio.dietandtraining.core.session.SessionStorage;
import pl.lanvovio.dietandtraining.shop.ShopService;
import pl.lanvovio.dietandtraining.data.remote.user.UserService;

public final class PaymentDelegate_Factory implements Factory<PaymentDelegate> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<BillingDelegate> billingDelegateProvider;

  /**
   * The field name differs from the type it supplies, which is CrashLogger; the same applies to
   * productServiceProvider (ShopService) and accountManagerProvider (SessionStorage).
   */
  private final Provider<CrashLogger> crashReporterProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<ShopService> productServiceProvider;

  private final Provider<SessionStorage> accountManagerProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<PreferencesStore> preferencesProvider;

  public PaymentDelegate_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<BillingDelegate> billingDelegateProvider,
      Provider<CrashLogger> crashReporterProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ShopService> productServiceProvider,
      Provider<SessionStorage> accountManagerProvider,
      Provider<UserService> userServiceProvider,
      Provider<PreferencesStore> preferencesProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.billingDelegateProvider = billingDelegateProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.productServiceProvider = productServiceProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.userServiceProvider = userServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Resolves nothing; a provider that fails only throws later, when get is called.
   */
  public static PaymentDelegate_Factory create(Provider<ApolloClient> apolloClientProvider,
      Provider<BillingDelegate> billingDelegateProvider,
      Provider<CrashLogger> crashReporterProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ShopService> productServiceProvider,
      Provider<SessionStorage> accountManagerProvider,
      Provider<UserService> userServiceProvider,
      Provider<PreferencesStore> preferencesProvider) {
    return new PaymentDelegate_Factory(apolloClientProvider, billingDelegateProvider, crashReporterProvider, compositeDisposableProvider, productServiceProvider, accountManagerProvider, userServiceProvider, preferencesProvider);
  }

  /**
   * Arguments go to PaymentDelegate's constructor in this exact order. A change to that
   * constructor must be matched here and in get.
   */
  public static PaymentDelegate newInstance(ApolloClient apolloClient,
      BillingDelegate billingDelegate, CrashLogger crashReporter,
      CompositeDisposable compositeDisposable, ShopService productService,
      SessionStorage accountManager, UserService userService, PreferencesStore preferences) {
    return new PaymentDelegate(apolloClient, billingDelegate, crashReporter, compositeDisposable, productService, accountManager, userService, preferences);
  }

  @Override
  public PaymentDelegate get() {
    // Providers are resolved left to right in parameter order. If one throws, the ones after it
    // are not called and no PaymentDelegate is built.
    return newInstance(apolloClientProvider.get(), billingDelegateProvider.get(), crashReporterProvider.get(), compositeDisposableProvider.get(), productServiceProvider.get(), accountManagerProvider.get(), userServiceProvider.get(), preferencesProvider.get());
  }
}
