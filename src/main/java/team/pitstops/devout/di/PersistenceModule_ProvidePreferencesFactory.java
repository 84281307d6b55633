/*
 * Supplies Preferences built from SharedPreferences and a Moshi instance. Each dependency comes
 * from its own provider and both are passed to PersistenceModule's providePreferences. create
 * wraps both providers. The static provide method takes the two objects directly,
 * SharedPreferences first.
 */
package team.pitstops.devout.di;

import android.content.SharedPreferences;
import com.squareup.moshi.Moshi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import team.pitstops.devout.persistence.preferences.Preferences;

/**
 * Dagger factory for the Preferences binding of PersistenceModule.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersistenceModule_ProvidePreferencesFactory implements Factory<Preferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Moshi> moshiProvider;

  public PersistenceModule_ProvidePreferencesFactory(Provider<SharedPreferences> sharedPreferencesProvider, Provider<Moshi> moshiProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Preferences get() {
    // Arguments are evaluated left to right, so SharedPreferences is fetched before Moshi on every
    // call; the result is not kept by this factory.
    return providePreferences(sharedPreferencesProvider.get(), moshiProvider.get());
  }

  public static PersistenceModule_ProvidePreferencesFactory create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<Moshi> moshiProvider) {
    return new PersistenceModule_ProvidePreferencesFactory(sharedPreferencesProvider, moshiProvider);
  }

  public static Preferences providePreferences(SharedPreferences sharedPreferences, Moshi moshi) {
    // A null from the module raises NullPointerException here rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(PersistenceModule.INSTANCE.providePreferences(sharedPreferences, moshi));
  }
}
