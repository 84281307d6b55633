package team.pitstops.devout.ui.bible;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Dagger Factory bound to BibleViewModel.
 */
@DaggerGenerated
public final class BibleViewModel_Factory implements Factory<BibleViewModel> {
  @Override
  public BibleViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
