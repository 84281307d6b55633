/*
 * Context-available callback that the Hilt_PrayerActivity constructor registers; when it fires, it
 * injects the activity's fields through the activity component.
 */
package team.pitstops.devout.ui.prayer;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class Hilt_PrayerActivity$1 implements OnContextAvailableListener {
    public Hilt_PrayerActivity$1(Hilt_PrayerActivity activity) {
        this.activity = activity;
    }
    public final Hilt_PrayerActivity activity;

    @Override
    public void onContextAvailable(Context context) {
        // Reads and sets the activity's injected flag, so even repeated callbacks inject only
        // once.
        if (!activity.injected) {
            activity.injected = true;
            ((PrayerActivity_GeneratedInjector) activity.generatedComponent()).injectPrayerActivity((PrayerActivity) activity);
        }
    }
}
