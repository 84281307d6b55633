package team.pitstops.devout.ui.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SplashViewModel.class
)
public final class SplashViewModel_HiltModules {

  /**
   * Installed in ViewModelComponent, so bindings here live only as long as one view model.
   */
  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public static abstract class BindsModule {
  }

  /**
   * ActivityRetainedComponent survives configuration changes, unlike the view model component
   * above.
   */
  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
  }
}
