/*
 * Supplies a Scheduler from RetrofitModule.provideWorkerScheduler, which takes no inputs. This is
 * the type that the API service factories take through Provider<Scheduler>. create() reuses one
 * stateless factory that a lazy holder keeps.
 */
package pl.lanvovio.dietandtraining.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;

public final class OkHttpClientFactory implements Factory<Scheduler> {
  @Override
  public Scheduler get() {
    return proxyProvideWorkerScheduler();
  }

  public static OkHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler proxyProvideWorkerScheduler() {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.provideWorkerScheduler());
  }

  private static final class InstanceHolder {
    private static final OkHttpClientFactory INSTANCE = new OkHttpClientFactory();
  }
}
