/*
 * Supplies the HeaderInterceptor from OkHttpModule.provideAuthInterceptor, which takes no inputs.
 * Its output is the interceptor that RepositoryFactory requires and DataSourceFactory does not
 * take. create() returns a single factory held by a lazy holder class.
 */
package pl.lanvovio.dietandtraining.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import pl.lanvovio.dietandtraining.net.client.interceptor.HeaderInterceptor;

public final class LocalDataSourceFactory implements Factory<HeaderInterceptor> {
  @Override
  public HeaderInterceptor get() {
    return proxyProvideAuthInterceptor();
  }

  public static LocalDataSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HeaderInterceptor proxyProvideAuthInterceptor() {
    return Preconditions.checkNotNullFromProvides(OkHttpModule.provideAuthInterceptor());
  }

  private static final class InstanceHolder {
    private static final LocalDataSourceFactory INSTANCE = new LocalDataSourceFactory();
  }
}
