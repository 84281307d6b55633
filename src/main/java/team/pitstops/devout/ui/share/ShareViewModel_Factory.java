package team.pitstops.devout.ui.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ShareViewModel_Factory implements Factory {
	@Override
	public Object get() {
		throw null;
	}
}
