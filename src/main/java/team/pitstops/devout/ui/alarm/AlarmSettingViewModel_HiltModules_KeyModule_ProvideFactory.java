/*
 * Dagger factory for the KeyModule key string, shared as one lazily made instance.
 */
package team.pitstops.devout.ui.alarm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlarmSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AlarmSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on first use, so class initialisation builds the shared instance
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails rather than handing Dagger a null key.
    return Preconditions.checkNotNullFromProvides(AlarmSettingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AlarmSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlarmSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
