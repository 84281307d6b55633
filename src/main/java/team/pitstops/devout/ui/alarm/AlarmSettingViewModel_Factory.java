package team.pitstops.devout.ui.alarm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlarmSettingViewModel_Factory implements Factory<AlarmSettingViewModel> {
  @Override
  public AlarmSettingViewModel get() {
    throw null;
  }
}
