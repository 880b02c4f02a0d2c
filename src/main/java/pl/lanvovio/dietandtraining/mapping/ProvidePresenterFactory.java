/*
 * Dagger factory that builds a new TrainingRepository on every get call. It asks both providers
 * for fresh values each time and passes an Apollo client and a CompositeDisposable to the
 * repository constructor.
 */
package pl.lanvovio.dietandtraining.mapping;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvidePresenterFactory implements Factory<TrainingRepository> {
  private final Provider<ApolloClient> dataSourceProvider;

  /**
   * Despite its name, this provider supplies a CompositeDisposable, which becomes the repository's
   * second constructor argument.
   */
  private final Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider;

  public ProvidePresenterFactory(Provider<ApolloClient> dataSourceProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TrainingRepository get() {
    return newInstance(dataSourceProvider.get(), schedulerProvider.get());
  }

  public static ProvidePresenterFactory create(Provider<ApolloClient> dataSourceProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider) {
    return new ProvidePresenterFactory(dataSourceProvider, schedulerProvider);
  }

  /**
   * Builds one repository straight from the given values, with no providers involved.
   */
  public static TrainingRepository newInstance(ApolloClient dataSource,
      io.reactivex.disposables.CompositeDisposable compositeDisposable) {
    return new TrainingRepository(dataSource, compositeDisposable);
  }
}
