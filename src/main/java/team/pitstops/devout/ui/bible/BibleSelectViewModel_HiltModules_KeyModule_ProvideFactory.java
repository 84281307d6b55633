package team.pitstops.devout.ui.bible;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class BibleSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Must match BibleSelectViewModel's fully qualified name; update it if the class moves.
    return "team.pitstops.devout.ui.bible.BibleSelectViewModel";
  }

  public static final class InstanceHolder {
  }
}
