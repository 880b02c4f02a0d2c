/*
 * Builds an OkHttpClient that receives all three interceptors (HeaderInterceptor,
 * LoggingInterceptor and HostRewriteInterceptor) through OkHttpModule.provideOkHttpClient. In
 * contrast, DataSourceFactory builds its client without a HeaderInterceptor. Each get() fetches
 * the three interceptors from their providers and calls the module again, and the factory keeps
 * nothing between calls.
 */
package pl.lanvovio.dietandtraining.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import pl.lanvovio.dietandtraining.net.client.interceptor.HeaderInterceptor;
import pl.lanvovio.dietandtraining.net.client.interceptor.HostRewriteInterceptor;
import pl.lanvovio.dietandtraining.net.client.interceptor.LoggingInterceptor;

public final class RepositoryFactory implements Factory<OkHttpClient> {
  /**
   * Provider of the HeaderInterceptor, which is the first module argument.
   */
  private final Provider<HeaderInterceptor> localSourceProvider;

  /**
   * Provider of the LoggingInterceptor, which is passed second.
   */
  private final Provider<LoggingInterceptor> remoteSourceProvider;

  /**
   * Provider of the HostRewriteInterceptor, which is passed third.
   */
  private final Provider<HostRewriteInterceptor> cacheSourceProvider;

  public RepositoryFactory(Provider<HeaderInterceptor> localSourceProvider,
      Provider<LoggingInterceptor> remoteSourceProvider,
      Provider<HostRewriteInterceptor> cacheSourceProvider) {
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.cacheSourceProvider = cacheSourceProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the providers are queried in the order header,
    // logging, host-rewrite. This order only matters if a provider has side effects.
    return proxyProvideOkHttpClient(localSourceProvider.get(), remoteSourceProvider.get(), cacheSourceProvider.get());
  }

  public static RepositoryFactory create(Provider<HeaderInterceptor> localSourceProvider,
      Provider<LoggingInterceptor> remoteSourceProvider,
      Provider<HostRewriteInterceptor> cacheSourceProvider) {
    return new RepositoryFactory(localSourceProvider, remoteSourceProvider, cacheSourceProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(HeaderInterceptor localDataSource,
      LoggingInterceptor remoteDataSource, HostRewriteInterceptor cacheDataSource) {
    return Preconditions.checkNotNullFromProvides(OkHttpModule.provideOkHttpClient(localDataSource, remoteDataSource, cacheDataSource));
  }
}
