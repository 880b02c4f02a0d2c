/*
 * Supplies an Apollo HttpCacheStore by taking a Context from its provider and passing it to
 * ApolloModule.provideApolloCacheStore. get() goes through the static proxy, which throws if the
 * module returns null, and nothing is cached, so each get() calls the module again.
 */
package pl.lanvovio.dietandtraining.core.di.module;

import android.content.Context;

import com.apollographql.apollo.api.cache.http.HttpCacheStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApolloClientFactory implements Factory<HttpCacheStore> {
  private final Provider<Context> contextProvider;

  public ApolloClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HttpCacheStore get() {
    return proxyProvideApolloCacheStore(contextProvider.get());
  }

  public static ApolloClientFactory create(Provider<Context> contextProvider) {
    return new ApolloClientFactory(contextProvider);
  }

  /**
   * Whatever Context the provider hands over is passed through unchanged.
   */
  public static HttpCacheStore proxyProvideApolloCacheStore(Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(ApolloModule.provideApolloCacheStore(applicationContext));
  }
}
