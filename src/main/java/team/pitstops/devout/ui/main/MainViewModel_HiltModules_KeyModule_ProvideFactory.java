package team.pitstops.devout.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Object get() {
    // Supplies the fully qualified MainViewModel class name as a plain string.
    return "team.pitstops.devout.ui.main.MainViewModel";
  }

  public static final class InstanceHolder {
  }
}
