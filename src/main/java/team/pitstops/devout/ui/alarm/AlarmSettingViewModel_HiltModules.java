/*
 * Registers AlarmSettingViewModel with Hilt's view-model lookup in two halves. BindsModule puts
 * the instance into a ViewModel map in the view-model component, and KeyModule adds the same key
 * to a key set in the activity-retained component.
 */
package team.pitstops.devout.ui.alarm;

import dagger.Module;
import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AlarmSettingViewModel.class
)
public final class AlarmSettingViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("team.pitstops.devout.ui.alarm.AlarmSettingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AlarmSettingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds, since the key set and the map are matched
      // by this string.
      return "team.pitstops.devout.ui.alarm.AlarmSettingViewModel";
    }
  }
}
