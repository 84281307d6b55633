package team.pitstops.devout.ui.bible;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Dagger Factory bound to BibleSelectViewModel.
 */
@DaggerGenerated
public final class BibleSelectViewModel_Factory implements Factory<BibleSelectViewModel> {
  @Override
  public BibleSelectViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
