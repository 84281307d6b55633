/*
 * Entry point installed in the fragment component. Hilt_ShareVerseFragment casts its component to
 * this type and calls inject to fill ShareVerseFragment's fields.
 */
package team.pitstops.devout.ui.share;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
		topLevelClass = ShareVerseFragment.class
)
@GeneratedEntryPoint
public interface ShareVerseFragment_GeneratedInjector {
	void inject(ShareVerseFragment fragment);
}
