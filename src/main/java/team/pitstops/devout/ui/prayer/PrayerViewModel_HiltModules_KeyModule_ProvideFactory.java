package team.pitstops.devout.ui.prayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PrayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Object get() {
    // The key is the view model's fully qualified class name and must match its package.
    return "team.pitstops.devout.ui.prayer.PrayerViewModel";
  }

  public static final class InstanceHolder {
  }
}
