/*
 * Supplies an AdditionalMenuDao by pulling an AppDatabase from its provider on each get() and
 * passing it to DatabaseModule.provideAdditionalMenuDao. The static proxy method gives the same
 * result to callers that already hold a database and skips the provider.
 */
package pl.lanvovio.dietandtraining.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import pl.lanvovio.dietandtraining.data.database.room.AppDatabase;
import pl.lanvovio.dietandtraining.data.database.room.entities.additional.AdditionalMenuDao;

public final class AdditionalMenuDaoFactory implements Factory<AdditionalMenuDao> {
  private final Provider<AppDatabase> databaseProvider;

  public AdditionalMenuDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AdditionalMenuDao get() {
    return proxyProvideAdditionalMenuDao(databaseProvider.get());
  }

  public static AdditionalMenuDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new AdditionalMenuDaoFactory(databaseProvider);
  }

  public static AdditionalMenuDao proxyProvideAdditionalMenuDao(AppDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing DAO fails here instead of at its first use.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.provideAdditionalMenuDao(database));
  }
}
