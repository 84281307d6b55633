/*
 * Exposes VerseEditViewModel's KeyModule.provide() as a Factory<String>. create() returns a single
 * shared instance, kept in a holder class that is initialized on first use.
 */
package team.pitstops.devout.ui.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class VerseEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
	@Override
	public String get() {
		return provide();
	}

	public static VerseEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
		return InstanceHolder.INSTANCE;
	}

	public static String provide() {
		// Throws if the module method returns null, which cannot happen because KeyModule returns
		// a string literal.
		return Preconditions.checkNotNullFromProvides(VerseEditViewModel_HiltModules.KeyModule.provide());
	}

	private static final class InstanceHolder {
		private static final VerseEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerseEditViewModel_HiltModules_KeyModule_ProvideFactory();
	}
}
