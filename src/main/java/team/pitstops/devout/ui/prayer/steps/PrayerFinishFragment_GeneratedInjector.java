/*
 * Entry point installed in the fragment component. Hilt_PrayerFinishFragment casts its component
 * to this type and calls inject to fill PrayerFinishFragment's fields.
 */
package team.pitstops.devout.ui.prayer.steps;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
		topLevelClass = PrayerFinishFragment.class
)
@GeneratedEntryPoint
public interface PrayerFinishFragment_GeneratedInjector {
	void inject(PrayerFinishFragment fragment);
}
