/*
 * Registers BibleSelectViewModel with Hilt's view model lookup in two pieces. BindsModule adds the
 * view model to a map of ViewModel bindings keyed by its fully qualified class name, and KeyModule
 * adds that same name string to a key set.
 */
package team.pitstops.devout.ui.bible;

import dagger.Module;
import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * The bindings install in ViewModelComponent and the key in ActivityRetainedComponent, which
 * outlives activity configuration changes.
 */
@OriginatingElement(
    topLevelClass = BibleSelectViewModel.class
)
public final class BibleSelectViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * A binding rather than a provider method: the map entry is the injected BibleSelectViewModel
     * itself, exposed as ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("team.pitstops.devout.ui.bible.BibleSelectViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BibleSelectViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Identical to the StringKey on BindsModule.binds, so this set entry names that map entry.
      return "team.pitstops.devout.ui.bible.BibleSelectViewModel";
    }
  }
}
