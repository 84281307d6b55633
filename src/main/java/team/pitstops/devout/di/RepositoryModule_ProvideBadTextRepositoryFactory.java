/*
 * Supplies a BadTextRepository from RepositoryModule's provideBadTextRepository, which needs no
 * inputs. create hands out one shared factory instance.
 */
package team.pitstops.devout.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import team.pitstops.devout.domain.text.BadTextRepository;

/**
 * Dagger factory for the BadTextRepository binding of RepositoryModule.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideBadTextRepositoryFactory implements Factory<BadTextRepository> {
  @Override
  public BadTextRepository get() {
    return provideBadTextRepository();
  }

  public static RepositoryModule_ProvideBadTextRepositoryFactory create() {
    // Every call returns the same factory, since it has no fields to differ by.
    return InstanceHolder.INSTANCE;
  }

  public static BadTextRepository provideBadTextRepository() {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideBadTextRepository());
  }

  private static final class InstanceHolder {
    /**
     * Built once by JVM class initialization on the first access to InstanceHolder, which happens
     * at the first create() call.
     */
    private static final RepositoryModule_ProvideBadTextRepositoryFactory INSTANCE = new RepositoryModule_ProvideBadTextRepositoryFactory();
  }
}
