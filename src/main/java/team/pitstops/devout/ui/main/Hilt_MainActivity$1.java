/*
 * Listener that the activity base class registers in its constructor; when a context arrives it
 * asks the activity's component to inject MainActivity, using the activity's shared injected flag.
 */
package team.pitstops.devout.ui.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class Hilt_MainActivity$1 implements OnContextAvailableListener {
    public final Hilt_MainActivity activity;

    public Hilt_MainActivity$1(Hilt_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Inject the activity only once, when its context first becomes available.
        if (!this.activity.injected) {
            // The flag is set before the injector call, so a later context callback on the same
            // activity skips injection.
            this.activity.injected = true;
            ((MainActivity_GeneratedInjector) this.activity.generatedComponent()).injectMainActivity((MainActivity) this.activity);
        }
    }
}
