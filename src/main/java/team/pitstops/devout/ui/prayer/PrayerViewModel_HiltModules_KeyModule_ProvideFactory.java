/*
 * Provider of the key-set string from PrayerViewModel_HiltModules.KeyModule. A single shared
 * instance, held in a nested class, is returned by create, and get() and provide() both call
 * KeyModule.provide().
 */
package team.pitstops.devout.ui.prayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PrayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PrayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates INSTANCE the first time create() is called, and every later call
    // returns that same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() ever returns null; with its constant
    // return value it passes the string through unchanged.
    return Preconditions.checkNotNullFromProvides(PrayerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PrayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
