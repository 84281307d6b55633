/*
 * Supplies a PrayerHistoryRepository built on a PrayerHistoryDao. The DAO is taken from its
 * provider and passed to RepositoryModule's providePrayerHistoryRepository. create wraps the DAO
 * provider. The static provide method accepts an existing DAO directly.
 */
package team.pitstops.devout.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import team.pitstops.devout.domain.history.PrayerHistoryRepository;
import team.pitstops.devout.persistence.database.PrayerHistoryDao;

/**
 * Dagger factory for the PrayerHistoryRepository binding of RepositoryModule.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvidePrayerHistoryRepositoryFactory implements Factory<PrayerHistoryRepository> {
  private final Provider<PrayerHistoryDao> prayerHistoryDaoProvider;

  public RepositoryModule_ProvidePrayerHistoryRepositoryFactory(Provider<PrayerHistoryDao> prayerHistoryDaoProvider) {
    this.prayerHistoryDaoProvider = prayerHistoryDaoProvider;
  }

  @Override
  public PrayerHistoryRepository get() {
    // Each call asks the provider for the DAO and builds through the module; the factory keeps no
    // repository between calls.
    return providePrayerHistoryRepository(prayerHistoryDaoProvider.get());
  }

  public static RepositoryModule_ProvidePrayerHistoryRepositoryFactory create(Provider<PrayerHistoryDao> prayerHistoryDaoProvider) {
    return new RepositoryModule_ProvidePrayerHistoryRepositoryFactory(prayerHistoryDaoProvider);
  }

  public static PrayerHistoryRepository providePrayerHistoryRepository(PrayerHistoryDao prayerHistoryDao) {
    // Throws NullPointerException if the module returns null, so a repository is always returned.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePrayerHistoryRepository(prayerHistoryDao));
  }
}
