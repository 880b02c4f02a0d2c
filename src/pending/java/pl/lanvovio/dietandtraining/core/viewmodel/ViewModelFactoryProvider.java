package pl.lanvovio.dietandtraining.core.viewmodel;

import androidx.lifecycle.e0;

import e.a.d_2;

import java.util.Map;

/**
 * Supplies a new ViewModelFactory on every get, built from whatever map the wrapped provider
 * returns at that moment.
 */
public final class ViewModelFactoryProvider implements d_2<ViewModelFactory> {
  private final j.a.a<Map<Class<? extends e0>, j.a.a<e0>>> viewModelsProvider;

  public ViewModelFactoryProvider(j.a.a<Map<Class<? extends e0>, j.a.a<e0>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  public static ViewModelFactoryProvider create(j.a.a<Map<Class<? extends e0>, j.a.a<e0>>> viewModelsProvider) {
    return new ViewModelFactoryProvider(viewModelsProvider);
  }

  public static ViewModelFactory newInstance(
      Map<Class<? extends e0>, j.a.a<e0>> map) {
    return new ViewModelFactory(map);
  }

  @Override
  public ViewModelFactory get() {
    // The map is fetched per call rather than once at construction, so each factory sees the
    // provider's current map.
    return newInstance(viewModelsProvider.get());
  }
}
