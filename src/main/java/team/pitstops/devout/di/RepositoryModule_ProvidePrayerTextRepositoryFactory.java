/*
 * Supplies a PrayerTextRepository by passing a Context from its provider to RepositoryModule's
 * providePrayerTextRepository. create builds the factory around the provider. The static provide
 * method can be used directly by code that holds a Context.
 */
package team.pitstops.devout.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import team.pitstops.devout.domain.text.PrayerTextRepository;

/**
 * Dagger factory for the PrayerTextRepository binding of RepositoryModule.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvidePrayerTextRepositoryFactory implements Factory<PrayerTextRepository> {
  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvidePrayerTextRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrayerTextRepository get() {
    // The Context is fetched on every call and nothing is cached by this factory.
    return providePrayerTextRepository(contextProvider.get());
  }

  public static RepositoryModule_ProvidePrayerTextRepositoryFactory create(Provider<Context> contextProvider) {
    return new RepositoryModule_ProvidePrayerTextRepositoryFactory(contextProvider);
  }

  public static PrayerTextRepository providePrayerTextRepository(Context context) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePrayerTextRepository(context));
  }
}
