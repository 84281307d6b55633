package team.pitstops.devout.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_Factory implements Factory {
  // Factory for MainViewModel.
  @Override
  public Object get() {
    throw null;
  }
}
