/*
 * Activity-component entry point used by the Hilt_AlarmVerseSettingActivity listener to inject an
 * AlarmVerseSettingActivity's members a single time.
 */
package team.pitstops.devout.ui.alarm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = AlarmVerseSettingActivity.class
)
public interface AlarmVerseSettingActivity_GeneratedInjector {
  void inject(AlarmVerseSettingActivity alarmVerseSettingActivity);
}
