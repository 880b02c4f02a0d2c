/*
 * Supplies the Room AppDatabase by handing the Application from its provider to
 * DatabaseModule.provideAppDatabase. The class keeps no reference to the database it returns, so
 * every get() repeats that module call. Its result is the type that AdditionalMenuDaoFactory takes
 * through its Provider<AppDatabase>.
 */
package pl.lanvovio.dietandtraining.core.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import pl.lanvovio.dietandtraining.data.database.room.AppDatabase;

public final class AppDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Application> applicationProvider;

  public AppDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    return proxyProvideAppDatabase(applicationProvider.get());
  }

  public static AppDatabaseFactory create(Provider<Application> applicationProvider) {
    return new AppDatabaseFactory(applicationProvider);
  }

  public static AppDatabase proxyProvideAppDatabase(Application application) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.provideAppDatabase(application));
  }
}
