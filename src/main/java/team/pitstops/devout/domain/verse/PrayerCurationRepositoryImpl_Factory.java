package team.pitstops.devout.domain.verse;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Dagger factory class for the PrayerCurationRepositoryImpl binding, reached through get().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrayerCurationRepositoryImpl_Factory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
