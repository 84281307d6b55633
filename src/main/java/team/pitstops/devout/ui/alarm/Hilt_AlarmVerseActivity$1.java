/*
 * Context-available callback that injects a Hilt_AlarmVerseActivity into its activity component.
 * The shared injected flag on the activity limits this to one inject call per instance.
 */
package team.pitstops.devout.ui.alarm;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class Hilt_AlarmVerseActivity$1 implements OnContextAvailableListener {
  public final Hilt_AlarmVerseActivity activity;

  public Hilt_AlarmVerseActivity$1(Hilt_AlarmVerseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    Hilt_AlarmVerseActivity activity = this.activity;
    if (!activity.injected) {
      activity.injected = true;
      ((AlarmVerseActivity_GeneratedInjector) activity.generatedComponent())
          .inject((AlarmVerseActivity) activity);
    }
  }
}
