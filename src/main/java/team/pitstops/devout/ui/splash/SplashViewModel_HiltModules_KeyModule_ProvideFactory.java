package team.pitstops.devout.ui.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SplashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // This is SplashViewModel's fully qualified name and must match the class if it is renamed or
    // moved.
    return "team.pitstops.devout.ui.splash.SplashViewModel";
  }

  public static final class InstanceHolder {
  }
}
