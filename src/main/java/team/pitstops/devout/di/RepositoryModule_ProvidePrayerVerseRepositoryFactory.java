/*
 * Supplies a PrayerVerseRepository built from a Context and the app's Preferences. Each comes from
 * its own provider and both are passed to RepositoryModule's providePrayerVerseRepository. create
 * wraps both providers. The static provide method takes the two objects directly, Context first.
 */
package team.pitstops.devout.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import team.pitstops.devout.domain.verse.PrayerVerseRepository;
import team.pitstops.devout.persistence.preferences.Preferences;

/**
 * Dagger factory for the PrayerVerseRepository binding of RepositoryModule.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvidePrayerVerseRepositoryFactory implements Factory<PrayerVerseRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<Preferences> preferencesProvider;

  public RepositoryModule_ProvidePrayerVerseRepositoryFactory(Provider<Context> contextProvider, Provider<Preferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PrayerVerseRepository get() {
    // Following Java's left-to-right argument order, the Context is fetched before Preferences; a
    // new call goes through the module each time, since this factory caches nothing.
    return providePrayerVerseRepository(contextProvider.get(), preferencesProvider.get());
  }

  public static RepositoryModule_ProvidePrayerVerseRepositoryFactory create(Provider<Context> contextProvider, Provider<Preferences> preferencesProvider) {
    return new RepositoryModule_ProvidePrayerVerseRepositoryFactory(contextProvider, preferencesProvider);
  }

  public static PrayerVerseRepository providePrayerVerseRepository(Context context, Preferences preferences) {
    // If the module method returns null, this throws NullPointerException instead of passing null
    // on.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePrayerVerseRepository(context, preferences));
  }
}
