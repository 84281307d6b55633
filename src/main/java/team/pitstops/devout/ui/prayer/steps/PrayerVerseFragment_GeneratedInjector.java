/*
 * Entry point installed in the fragment component. Hilt_PrayerVerseFragment casts its component to
 * this type and calls inject to fill PrayerVerseFragment's fields.
 */
package team.pitstops.devout.ui.prayer.steps;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
		topLevelClass = PrayerVerseFragment.class
)
@GeneratedEntryPoint
public interface PrayerVerseFragment_GeneratedInjector {
	void inject(PrayerVerseFragment fragment);
}
