package team.pitstops.devout.ui.history.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class HistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Object get() {
    // The key is the view model's fully qualified class name, so it must change whenever the class
    // is moved or renamed.
    return "team.pitstops.devout.ui.history.details.HistoryDetailViewModel";
  }

  public static final class InstanceHolder {
  }
}
