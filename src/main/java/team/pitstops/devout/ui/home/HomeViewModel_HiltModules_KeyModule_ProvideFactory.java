package team.pitstops.devout.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Object get() {
    // The key is the view model's fully qualified class name, so moving or renaming the class
    // changes it.
    return "team.pitstops.devout.ui.home.HomeViewModel";
  }

  public static final class InstanceHolder {
  }
}
