/*
 * Activity-component entry point: Hilt_PrayerActivity$1 casts the activity's component to this
 * interface and calls injectPrayerActivity once.
 */
package team.pitstops.devout.ui.prayer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PrayerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PrayerActivity_GeneratedInjector {
  void injectPrayerActivity(PrayerActivity prayerActivity);
}
