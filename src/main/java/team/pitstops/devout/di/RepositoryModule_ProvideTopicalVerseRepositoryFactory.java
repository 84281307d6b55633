/*
 * Supplies a TopicalVerseRepository from three dependencies: a Context, the app's Preferences and
 * a Moshi instance. Each comes from its own provider and all three go to RepositoryModule's
 * provideTopicalVerseRepository. create wraps the three providers. The static provide method
 * accepts the objects directly, in the order Context, Preferences, Moshi.
 */
package team.pitstops.devout.di;

import android.content.Context;
import com.squareup.moshi.Moshi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import team.pitstops.devout.domain.share.TopicalVerseRepository;
import team.pitstops.devout.persistence.preferences.Preferences;

/**
 * Dagger factory for the TopicalVerseRepository binding of RepositoryModule.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideTopicalVerseRepositoryFactory implements Factory<TopicalVerseRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Moshi> moshiProvider;

  public RepositoryModule_ProvideTopicalVerseRepositoryFactory(Provider<Context> contextProvider, Provider<Preferences> preferencesProvider, Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public TopicalVerseRepository get() {
    // Providers are called in argument order, Context then Preferences then Moshi, on every call;
    // the factory keeps no repository between calls.
    return provideTopicalVerseRepository(contextProvider.get(), preferencesProvider.get(), moshiProvider.get());
  }

  public static RepositoryModule_ProvideTopicalVerseRepositoryFactory create(Provider<Context> contextProvider, Provider<Preferences> preferencesProvider, Provider<Moshi> moshiProvider) {
    return new RepositoryModule_ProvideTopicalVerseRepositoryFactory(contextProvider, preferencesProvider, moshiProvider);
  }

  public static TopicalVerseRepository provideTopicalVerseRepository(Context context, Preferences preferences, Moshi moshi) {
    // A null from the module raises NullPointerException here, so get() always returns a
    // repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideTopicalVerseRepository(context, preferences, moshi));
  }
}
