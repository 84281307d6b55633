/*
 * Registers SplashViewModel with two modules. BindsModule puts it into a view model map keyed by
 * its class name, in the view model component. KeyModule adds the same name to a key set in the
 * activity-retained component.
 */
package team.pitstops.devout.ui.splash;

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
    topLevelClass = SplashViewModel.class
)
public final class SplashViewModel_HiltModules {

  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("team.pitstops.devout.ui.splash.SplashViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds character for character, because the key set and the map
      // entry are matched by this string.
      return "team.pitstops.devout.ui.splash.SplashViewModel";
    }
  }
}
