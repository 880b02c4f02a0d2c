/*
 * Builds an OkHttpClient from only a LoggingInterceptor and a HostRewriteInterceptor, via
 * OkHttpModule.provideOkHttpClientWithoutAuth. Unlike RepositoryFactory, it takes no
 * HeaderInterceptor. Both interceptors are pulled from their providers on each get(), so the
 * client is built with whatever instances the graph supplies at that moment, and a null result
 * throws at the proxy.
 */
package pl.lanvovio.dietandtraining.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import pl.lanvovio.dietandtraining.net.client.interceptor.HostRewriteInterceptor;
import pl.lanvovio.dietandtraining.net.client.interceptor.LoggingInterceptor;

public final class DataSourceFactory implements Factory<OkHttpClient> {
  /**
   * Source of the LoggingInterceptor, which is passed as the first argument of the module call.
   */
  private final Provider<LoggingInterceptor> mapperProvider;

  /**
   * Source of the HostRewriteInterceptor, which is the second module argument.
   */
  private final Provider<HostRewriteInterceptor> cacheProvider;

  public DataSourceFactory(Provider<LoggingInterceptor> mapperProvider,
      Provider<HostRewriteInterceptor> cacheProvider) {
    this.mapperProvider = mapperProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    return proxyProvideOkHttpClientWithoutAuth(mapperProvider.get(), cacheProvider.get());
  }

  public static DataSourceFactory create(Provider<LoggingInterceptor> mapperProvider,
      Provider<HostRewriteInterceptor> cacheProvider) {
    return new DataSourceFactory(mapperProvider, cacheProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClientWithoutAuth(
      LoggingInterceptor loggingInterceptor, HostRewriteInterceptor hostRewriteInterceptor) {
    return Preconditions.checkNotNullFromProvides(OkHttpModule.provideOkHttpClientWithoutAuth(loggingInterceptor, hostRewriteInterceptor));
  }
}
