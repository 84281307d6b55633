package team.pitstops.devout.ui.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class HistoryViewModel_Factory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
