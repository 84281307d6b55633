package team.pitstops.devout.persistence.preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Preferences_Factory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
