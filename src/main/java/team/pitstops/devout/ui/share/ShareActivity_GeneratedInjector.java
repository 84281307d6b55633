/*
 * Entry point installed in the activity component. The context listener casts the component to
 * this type and calls inject to fill ShareActivity's fields.
 */
package team.pitstops.devout.ui.share;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
		topLevelClass = ShareActivity.class
)
@GeneratedEntryPoint
public interface ShareActivity_GeneratedInjector {
	void inject(ShareActivity activity);
}
