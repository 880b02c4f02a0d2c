package pl.lanvovio.dietandtraining.mapping;

import d.b.a.b_2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new TrainingRepository from the current provider values, so no instance is
 * shared.
 */
public final class ProvidePresenterFactory implements Factory<TrainingRepository> {
  private final Provider<b_2> dataSourceProvider;

  private final Provider<i.a.w.a> schedulerProvider;

  public ProvidePresenterFactory(Provider<b_2> dataSourceProvider,
      Provider<i.a.w.a> schedulerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TrainingRepository get() {
    return newInstance(dataSourceProvider.get(), schedulerProvider.get());
  }

  public static ProvidePresenterFactory create(Provider<b_2> dataSourceProvider,
      Provider<i.a.w.a> schedulerProvider) {
    return new ProvidePresenterFactory(dataSourceProvider, schedulerProvider);
  }

  /**
   * The second argument comes from schedulerProvider but is passed on as compositeDisposable; the
   * repository receives it in that position.
   */
  public static TrainingRepository newInstance(b_2 dataSource,
      i.a.w.a compositeDisposable) {
    return new TrainingRepository(dataSource, compositeDisposable);
  }
}
