package team.pitstops.devout.ui.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ShareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
	@Override
	public Object get() {
		// Literal fully qualified name of ShareViewModel; it does not follow a rename or move.
		return "team.pitstops.devout.ui.share.ShareViewModel";
	}

	public static final class InstanceHolder {
	}
}
