package team.pitstops.devout.ui.alarm;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AlarmSettingViewModel.class
)
public final class AlarmSettingViewModel_HiltModules {
  /**
   * Bindings here are scoped to one ViewModel, while KeyModule below lives in the
   * activity-retained component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
