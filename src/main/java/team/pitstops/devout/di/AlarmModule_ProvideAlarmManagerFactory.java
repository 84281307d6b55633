package team.pitstops.devout.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Dagger factory for the ProvideAlarmManager binding, yielding no instance.
 */
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class AlarmModule_ProvideAlarmManagerFactory implements Factory {
  // Always throws a NullPointerException.
  @Override
  public Object get() {
    throw null;
  }
}
