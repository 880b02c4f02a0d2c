/*
 * A Dagger factory that builds a ViewModelFactory from a map of ViewModel classes to their
 * providers. get fetches the map from the injected provider on each call and passes it to
 * newInstance, so every call yields a new factory. The constructor and create only store that
 * provider, and newInstance builds a factory directly from a given map.
 */
package pl.lanvovio.dietandtraining.core.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

public final class ViewModelFactoryProvider implements Factory<ViewModelFactory> {
  private final javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelsProvider;

  public ViewModelFactoryProvider(javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  public static ViewModelFactoryProvider create(javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelsProvider) {
    return new ViewModelFactoryProvider(viewModelsProvider);
  }

  public static ViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> map) {
    return new ViewModelFactory(map);
  }

  @Override
  public ViewModelFactory get() {
    return newInstance(viewModelsProvider.get());
  }
}
