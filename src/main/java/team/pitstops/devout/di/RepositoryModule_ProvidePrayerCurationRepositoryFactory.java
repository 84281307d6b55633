/*
 * Supplies a PrayerCurationRepository built from a Context and the app's Preferences. Each comes
 * from its own provider and both are passed to RepositoryModule's providePrayerCurationRepository.
 * create wraps the two providers. The static provide method lets callers pass both objects
 * directly, in the order Context then Preferences.
 */
package team.pitstops.devout.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import team.pitstops.devout.domain.verse.PrayerCurationRepository;
import team.pitstops.devout.persistence.preferences.Preferences;

/**
 * Dagger factory for the PrayerCurationRepository binding of RepositoryModule.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvidePrayerCurationRepositoryFactory implements Factory<PrayerCurationRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<Preferences> preferencesProvider;

  public RepositoryModule_ProvidePrayerCurationRepositoryFactory(Provider<Context> contextProvider, Provider<Preferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PrayerCurationRepository get() {
    // Context is requested before Preferences on every call because Java evaluates arguments left
    // to right; this factory stores no repository.
    return providePrayerCurationRepository(contextProvider.get(), preferencesProvider.get());
  }

  public static RepositoryModule_ProvidePrayerCurationRepositoryFactory create(Provider<Context> contextProvider, Provider<Preferences> preferencesProvider) {
    return new RepositoryModule_ProvidePrayerCurationRepositoryFactory(contextProvider, preferencesProvider);
  }

  public static PrayerCurationRepository providePrayerCurationRepository(Context context, Preferences preferences) {
    // A null from the module becomes a NullPointerException here, so callers never get null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePrayerCurationRepository(context, preferences));
  }
}
