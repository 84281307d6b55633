/*
 * Registers VerseEditViewModel with Hilt's view model lookup in two halves. BindsModule puts the
 * instance into the ViewModelComponent map under its class name. KeyModule adds that same name to
 * the key set in the activity-retained component.
 */
package team.pitstops.devout.ui.share;

import dagger.Module;
import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
		topLevelClass = VerseEditViewModel.class
)
public final class VerseEditViewModel_HiltModules {
	/**
	 * Installed in ViewModelComponent; binds VerseEditViewModel into the view model map.
	 */
	@Module
	@InstallIn(ViewModelComponent.class)
	public abstract static class BindsModule {
		/**
		 * The map key must match the string that KeyModule returns, because the two are paired by
		 * name.
		 */
		@Binds
		@IntoMap
		@StringKey("team.pitstops.devout.ui.share.VerseEditViewModel")
		@HiltViewModelMap
		public abstract ViewModel binds(VerseEditViewModel vm);
	}

	@Module
	@InstallIn(ActivityRetainedComponent.class)
	public static final class KeyModule {
		@Provides
		@IntoSet
		@HiltViewModelMap.KeySet
		public static String provide() {
			// Same string as the map key above.
			return "team.pitstops.devout.ui.share.VerseEditViewModel";
		}
	}
}
