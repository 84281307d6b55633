package team.pitstops.devout.ui.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class VerseEditViewModel_Factory implements Factory {
	@Override
	public Object get() {
		// Returns a new instance on every call; nothing is cached here.
		return new VerseEditViewModel();
	}

	public static final class InstanceHolder {
	}
}
