/*
 * Listener run once the verse-setting activity has a context. It injects that activity through
 * AlarmVerseSettingActivity_GeneratedInjector, and the activity's injected flag stops a repeat
 * injection.
 */
package team.pitstops.devout.ui.alarm;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class Hilt_AlarmVerseSettingActivity$1 implements OnContextAvailableListener {
  public final Hilt_AlarmVerseSettingActivity activity;

  public Hilt_AlarmVerseSettingActivity$1(Hilt_AlarmVerseSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    Hilt_AlarmVerseSettingActivity activity = this.activity;
    // The flag is raised before inject, so a second dispatch finds it already set.
    if (!activity.injected) {
      activity.injected = true;
      ((AlarmVerseSettingActivity_GeneratedInjector) activity.generatedComponent())
          .inject((AlarmVerseSettingActivity) activity);
    }
  }
}
