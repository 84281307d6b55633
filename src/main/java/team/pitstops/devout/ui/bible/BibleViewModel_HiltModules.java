package team.pitstops.devout.ui.bible;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Both nested modules install in ActivityRetainedComponent, which outlives activity configuration
 * changes.
 */
@OriginatingElement(
    topLevelClass = BibleViewModel.class
)
public final class BibleViewModel_HiltModules {

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
