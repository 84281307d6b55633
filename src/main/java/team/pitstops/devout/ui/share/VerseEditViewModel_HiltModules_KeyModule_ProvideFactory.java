package team.pitstops.devout.ui.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class VerseEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
	@Override
	public Object get() {
		// Literal fully qualified name of VerseEditViewModel; a rename or move leaves it stale.
		return "team.pitstops.devout.ui.share.VerseEditViewModel";
	}

	public static final class InstanceHolder {
	}
}
