package team.pitstops.devout.ui.history.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class HistoryDetailViewModel_Factory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
