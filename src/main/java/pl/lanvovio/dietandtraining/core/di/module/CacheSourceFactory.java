/*
 * Supplies a LoggingInterceptor from OkHttpModule.provideDebugInterceptor, which takes no inputs.
 * The factory has no state, so create() hands out one shared instance that a lazily loaded holder
 * class keeps.
 */
package pl.lanvovio.dietandtraining.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import pl.lanvovio.dietandtraining.net.client.interceptor.LoggingInterceptor;

public final class CacheSourceFactory implements Factory<LoggingInterceptor> {
  @Override
  public LoggingInterceptor get() {
    return proxyProvideDebugInterceptor();
  }

  public static CacheSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoggingInterceptor proxyProvideDebugInterceptor() {
    return Preconditions.checkNotNullFromProvides(OkHttpModule.provideDebugInterceptor());
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE only when create() first touches this class, and
   * class initialisation ensures it is built once even under concurrent first calls.
   */
  private static final class InstanceHolder {
    private static final CacheSourceFactory INSTANCE = new CacheSourceFactory();
  }
}
