package team.pitstops.devout.ui.alarm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlarmSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // The key is the fully qualified name of AlarmSettingViewModel, so moving or renaming that
    // class must change this string.
    return "team.pitstops.devout.ui.alarm.AlarmSettingViewModel";
  }

  public static final class InstanceHolder {
  }
}
