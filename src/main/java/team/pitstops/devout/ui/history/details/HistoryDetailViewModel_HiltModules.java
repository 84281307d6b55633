/*
 * Registers HistoryDetailViewModel with Hilt's view model lookup: BindsModule puts the instance
 * into a map under its class-name key, and KeyModule adds that same key to the key set.
 */
package team.pitstops.devout.ui.history.details;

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
    topLevelClass = HistoryDetailViewModel.class
)
public final class HistoryDetailViewModel_HiltModules {
  /**
   * The binding is installed in the view model component; the key in the activity-retained
   * component, which survives configuration changes.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This key and the string KeyModule.provide returns must match exactly, or the key set would
     * name a view model the map cannot supply.
     */
    @Binds
    @IntoMap
    @StringKey("team.pitstops.devout.ui.history.details.HistoryDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HistoryDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Static provider method, so Dagger needs no KeyModule instance.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "team.pitstops.devout.ui.history.details.HistoryDetailViewModel";
    }
  }
}
