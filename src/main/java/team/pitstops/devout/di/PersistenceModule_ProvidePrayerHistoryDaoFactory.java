/*
 * Supplies a PrayerHistoryDao by fetching an AppDatabase from its provider and passing it to
 * PersistenceModule's providePrayerHistoryDao. create builds the factory around the database
 * provider. The static provide method serves callers that already have the database.
 */
package team.pitstops.devout.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import team.pitstops.devout.persistence.database.AppDatabase;
import team.pitstops.devout.persistence.database.PrayerHistoryDao;

/**
 * Dagger factory for the PrayerHistoryDao binding of PersistenceModule.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersistenceModule_ProvidePrayerHistoryDaoFactory implements Factory<PrayerHistoryDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public PersistenceModule_ProvidePrayerHistoryDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PrayerHistoryDao get() {
    // Each call requests the database from the provider and asks the module for a DAO; no DAO is
    // cached here.
    return providePrayerHistoryDao(appDatabaseProvider.get());
  }

  public static PersistenceModule_ProvidePrayerHistoryDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new PersistenceModule_ProvidePrayerHistoryDaoFactory(appDatabaseProvider);
  }

  public static PrayerHistoryDao providePrayerHistoryDao(AppDatabase appDatabase) {
    // Throws NullPointerException if the module returns null, so get() never yields a null DAO.
    return Preconditions.checkNotNullFromProvides(PersistenceModule.INSTANCE.providePrayerHistoryDao(appDatabase));
  }
}
