package team.pitstops.devout.ui.prayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PrayerViewModel_Factory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
