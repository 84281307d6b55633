package team.pitstops.devout.firebase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Dagger factory class for the RemoteConfigService binding, reached through get().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteConfigService_Factory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
