/*
 * Builds the ApolloClient from four dependencies: an OkHttpClient, an HttpCacheStore, a
 * HostManager and a SessionStorage, handed in that order to ApolloModule.provideApolloClient. The
 * HttpCacheStore is the type that ApolloClientFactory produces, and the OkHttpClient type is
 * produced by both DataSourceFactory and RepositoryFactory. All four providers are read on every
 * get(), and nothing is kept between calls.
 */
package pl.lanvovio.dietandtraining.core.di.module;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.cache.http.HttpCacheStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import pl.lanvovio.dietandtraining.core.session.SessionStorage;
import pl.lanvovio.dietandtraining.net.HostManager;

public final class SessionRepositoryFactory implements Factory<ApolloClient> {
  /**
   * Yields the OkHttpClient, which is the first module argument.
   */
  private final Provider<OkHttpClient> sessionProvider;

  /**
   * Yields the HttpCacheStore, which is the second module argument.
   */
  private final Provider<HttpCacheStore> apolloClientProvider;

  /**
   * Yields the HostManager, which is the third module argument.
   */
  private final Provider<HostManager> configProvider;

  /**
   * Yields the SessionStorage, which is the fourth module argument.
   */
  private final Provider<SessionStorage> analyticsProvider;

  public SessionRepositoryFactory(Provider<OkHttpClient> sessionProvider,
      Provider<HttpCacheStore> apolloClientProvider, Provider<HostManager> configProvider,
      Provider<SessionStorage> analyticsProvider) {
    this.sessionProvider = sessionProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ApolloClient get() {
    return proxyProvideApolloClient(sessionProvider.get(), apolloClientProvider.get(), configProvider.get(), analyticsProvider.get());
  }

  public static SessionRepositoryFactory create(Provider<OkHttpClient> sessionProvider,
      Provider<HttpCacheStore> apolloClientProvider, Provider<HostManager> configProvider,
      Provider<SessionStorage> analyticsProvider) {
    return new SessionRepositoryFactory(sessionProvider, apolloClientProvider, configProvider, analyticsProvider);
  }

  public static ApolloClient proxyProvideApolloClient(OkHttpClient localDataSource,
      HttpCacheStore remoteDataSource, HostManager cacheDataSource, SessionStorage analytics) {
    // A null ApolloClient from the module throws here instead of reaching injection sites.
    return Preconditions.checkNotNullFromProvides(ApolloModule.provideApolloClient(localDataSource, remoteDataSource, cacheDataSource, analytics));
  }
}
