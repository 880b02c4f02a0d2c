/*
 * Assembles Retrofit from a HostManager, an OkHttpClient and a Gson by passing them to
 * RetrofitModule.provideRetrofit. Its Provider<OkHttpClient> accepts any OkHttpClient source;
 * DataSourceFactory and RepositoryFactory both produce that type. The result is the type that the
 * API service factories take through Provider<Retrofit>.
 */
package pl.lanvovio.dietandtraining.core.di.module;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import pl.lanvovio.dietandtraining.net.HostManager;
import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final Provider<HostManager> sourceProvider;

  private final Provider<OkHttpClient> sessionProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitFactory(Provider<HostManager> sourceProvider,
      Provider<OkHttpClient> sessionProvider, Provider<Gson> gsonProvider) {
    this.sourceProvider = sourceProvider;
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return proxyProvideRetrofit(sourceProvider.get(), sessionProvider.get(), gsonProvider.get());
  }

  public static RetrofitFactory create(Provider<HostManager> sourceProvider,
      Provider<OkHttpClient> sessionProvider, Provider<Gson> gsonProvider) {
    return new RetrofitFactory(sourceProvider, sessionProvider, gsonProvider);
  }

  /**
   * Each call returns whatever the module builds from these three inputs, and a null result throws
   * instead of being injected.
   */
  public static Retrofit proxyProvideRetrofit(HostManager source, OkHttpClient session, Gson gson) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.provideRetrofit(source, session, gson));
  }
}
