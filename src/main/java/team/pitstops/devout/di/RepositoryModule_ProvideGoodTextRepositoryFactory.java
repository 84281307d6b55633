/*
 * Supplies a GoodTextRepository from RepositoryModule's provideGoodTextRepository, which takes no
 * inputs. create returns one shared factory.
 */
package team.pitstops.devout.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import team.pitstops.devout.domain.text.GoodTextRepository;

/**
 * Dagger factory for the GoodTextRepository binding of RepositoryModule.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideGoodTextRepositoryFactory implements Factory<GoodTextRepository> {
  @Override
  public GoodTextRepository get() {
    return provideGoodTextRepository();
  }

  public static RepositoryModule_ProvideGoodTextRepositoryFactory create() {
    // Always the same stateless factory instance; no new object is made per call.
    return InstanceHolder.INSTANCE;
  }

  public static GoodTextRepository provideGoodTextRepository() {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideGoodTextRepository());
  }

  private static final class InstanceHolder {
    /**
     * Created once, by class initialization, when InstanceHolder is first referenced from
     * create().
     */
    private static final RepositoryModule_ProvideGoodTextRepositoryFactory INSTANCE = new RepositoryModule_ProvideGoodTextRepositoryFactory();
  }
}
