/*
 * Context-available listener that injects the ShareActivity it holds through that activity's
 * component.
 */
package team.pitstops.devout.ui.share;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class Hilt_ShareActivity$1 implements OnContextAvailableListener {

	public final Hilt_ShareActivity activity;

	public Hilt_ShareActivity$1(Hilt_ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onContextAvailable(Context context) {
		Hilt_ShareActivity activity = this.activity;
		// The injected flag is set before inject runs, so a repeated context callback does not
		// inject the activity a second time.
		if (!activity.injected) {
			activity.injected = true;
			((ShareActivity_GeneratedInjector) activity.generatedComponent()).inject((ShareActivity) activity);
		}
	}
}
