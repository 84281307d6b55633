/*
 * Builds VerseEditViewModel, which takes no dependencies. Because of that, one factory instance is
 * shared through a holder class that is initialized on first use of create().
 */
package team.pitstops.devout.ui.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class VerseEditViewModel_Factory implements Factory<VerseEditViewModel> {
  @Override
  public VerseEditViewModel get() {
    // Every call returns a new view model.
    return newInstance();
  }

  public static VerseEditViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerseEditViewModel newInstance() {
    return new VerseEditViewModel();
  }

  private static final class InstanceHolder {
    private static final VerseEditViewModel_Factory INSTANCE = new VerseEditViewModel_Factory();
  }
}
