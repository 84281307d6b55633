package team.pitstops.devout.domain.bible;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Dagger factory class for the BibleRepositoryImpl binding, reached through get().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BibleRepositoryImpl_Factory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
