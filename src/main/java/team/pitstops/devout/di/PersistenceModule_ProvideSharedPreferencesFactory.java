package team.pitstops.devout.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Dagger factory for ProvideSharedPreferences, yielding no instance.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersistenceModule_ProvideSharedPreferencesFactory implements Factory {
  // Always throws a NullPointerException.
  @Override
  public Object get() {
    throw null;
  }
}
