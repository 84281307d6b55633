/*
 * Produces PrayerCurationRepositoryImpl objects for Dagger from a Context provider and a
 * Preferences provider. get() fetches one value from each and passes them to newInstance, the only
 * place in this class that calls the constructor. A change to the constructor's parameters means
 * updating newInstance, get() and the provider fields together.
 */
package team.pitstops.devout.domain.verse;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import team.pitstops.devout.persistence.preferences.Preferences;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrayerCurationRepositoryImpl_Factory implements Factory<PrayerCurationRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Preferences> preferencesProvider;

  public PrayerCurationRepositoryImpl_Factory(Provider<Context> contextProvider, Provider<Preferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PrayerCurationRepositoryImpl get() {
    // Providers are read on every call, so each get() yields a new repository rather than a cached
    // one.
    return newInstance(contextProvider.get(), preferencesProvider.get());
  }

  public static PrayerCurationRepositoryImpl_Factory create(Provider<Context> contextProvider, Provider<Preferences> preferencesProvider) {
    return new PrayerCurationRepositoryImpl_Factory(contextProvider, preferencesProvider);
  }

  public static PrayerCurationRepositoryImpl newInstance(Context context, Preferences preferences) {
    return new PrayerCurationRepositoryImpl(context, preferences);
  }
}
