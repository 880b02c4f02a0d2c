/*
 * Supplies Gson from GsonModule.provideGson, which takes no inputs. create() returns one shared
 * stateless factory, whose output matches the Provider<Gson> that RetrofitFactory takes.
 */
package pl.lanvovio.dietandtraining.core.di.module;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return proxyProvideGson();
  }

  public static GsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson proxyProvideGson() {
    return Preconditions.checkNotNullFromProvides(GsonModule.provideGson());
  }

  private static final class InstanceHolder {
    private static final GsonFactory INSTANCE = new GsonFactory();
  }
}
