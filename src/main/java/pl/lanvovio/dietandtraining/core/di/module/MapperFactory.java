/*
 * Wraps a HostManager into a HostRewriteInterceptor through OkHttpModule.provideHostInterceptor.
 * The HostManager is fetched from its provider on every get(). The resulting interceptor is the
 * one that both DataSourceFactory and RepositoryFactory accept through a
 * Provider<HostRewriteInterceptor>. A null module result throws at the proxy.
 */
package pl.lanvovio.dietandtraining.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import pl.lanvovio.dietandtraining.net.HostManager;
import pl.lanvovio.dietandtraining.net.client.interceptor.HostRewriteInterceptor;

public final class MapperFactory implements Factory<HostRewriteInterceptor> {
  private final Provider<HostManager> sourceProvider;

  public MapperFactory(Provider<HostManager> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public HostRewriteInterceptor get() {
    return proxyProvideHostInterceptor(sourceProvider.get());
  }

  public static MapperFactory create(Provider<HostManager> sourceProvider) {
    return new MapperFactory(sourceProvider);
  }

  public static HostRewriteInterceptor proxyProvideHostInterceptor(HostManager source) {
    return Preconditions.checkNotNullFromProvides(OkHttpModule.provideHostInterceptor(source));
  }
}
