/*
 * Registers PrayerViewModel with Hilt in two modules. BindsModule puts the view model into the
 * ViewModel map in ViewModelComponent, keyed by its class name. KeyModule adds the same name to a
 * string key set in ActivityRetainedComponent. Both use the same literal, and the two entries are
 * only paired when the strings match exactly.
 */
package team.pitstops.devout.ui.prayer;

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
    topLevelClass = PrayerViewModel.class
)
public final class PrayerViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("team.pitstops.devout.ui.prayer.PrayerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PrayerViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey above character for character.
      return "team.pitstops.devout.ui.prayer.PrayerViewModel";
    }
  }
}
