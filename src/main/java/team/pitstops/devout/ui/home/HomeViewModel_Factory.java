package team.pitstops.devout.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class HomeViewModel_Factory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
