/*
 * Registers HomeViewModel with Hilt's view model lookup: BindsModule maps its class-name key to
 * the instance, and KeyModule adds the same key to the key set.
 */
package team.pitstops.devout.ui.home;

import dagger.Module;
import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = HomeViewModel.class
)
public final class HomeViewModel_HiltModules {
  /**
   * The binding goes into the view model component; the key goes into the activity-retained
   * component, which outlives configuration changes.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Must match the string KeyModule.provide returns; otherwise the key set and the map stop
     * naming the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("team.pitstops.devout.ui.home.HomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Static, so supplying the key needs no module instance.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "team.pitstops.devout.ui.home.HomeViewModel";
    }
  }
}
