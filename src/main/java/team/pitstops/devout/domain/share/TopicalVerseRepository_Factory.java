package team.pitstops.devout.domain.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Dagger factory class for the TopicalVerseRepository binding, reached through get().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TopicalVerseRepository_Factory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
