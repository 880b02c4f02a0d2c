/*
 * Dagger factory that builds an AppWorkerFactory from a map of RxWorker classes to
 * ChildWorkerFactory providers. get reads the map from the provider on each call and passes it to
 * newInstance, so each call returns a new AppWorkerFactory. newInstance builds one directly from a
 * map the caller already has.
 */
package pl.lanvovio.dietandtraining.architecture.billing;

import androidx.work.RxWorker;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.Map;

public final class AppWorkerFactory_Factory implements Factory<AppWorkerFactory> {
  private final Provider<Map<Class<? extends RxWorker>, Provider<ChildWorkerFactory>>> workerFactoriesProvider;

  public AppWorkerFactory_Factory(
      Provider<Map<Class<? extends RxWorker>, Provider<ChildWorkerFactory>>> workerFactoriesProvider) {
    this.workerFactoriesProvider = workerFactoriesProvider;
  }

  public static AppWorkerFactory_Factory create(
      Provider<Map<Class<? extends RxWorker>, Provider<ChildWorkerFactory>>> workerFactoriesProvider) {
    return new AppWorkerFactory_Factory(workerFactoriesProvider);
  }

  public static AppWorkerFactory newInstance(
      Map<Class<? extends RxWorker>, Provider<ChildWorkerFactory>> workerFactories) {
    return new AppWorkerFactory(workerFactories);
  }

  @Override
  public AppWorkerFactory get() {
    // The map is read at this point and not in the constructor, so get sees whatever the provider
    // returns now.
    return newInstance(workerFactoriesProvider.get());
  }
}
