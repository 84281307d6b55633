package team.pitstops.devout.ui.share;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
		topLevelClass = ShareViewModel.class
)
public final class ShareViewModel_HiltModules {
	/**
	 * Installed in ViewModelComponent; holds no bindings as shown.
	 */
	@Module
	@InstallIn(ViewModelComponent.class)
	public abstract static class BindsModule {
	}

	/**
	 * Installed in ActivityRetainedComponent, which outlives single activities across
	 * configuration changes.
	 */
	@Module
	@InstallIn(ActivityRetainedComponent.class)
	public static final class KeyModule {
	}
}
