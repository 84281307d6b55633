/*
 * Entry point the activity component implements; Hilt_HistoryDetailActivity casts its component to
 * this and calls inject from the context-available listener, once per activity.
 */
package team.pitstops.devout.ui.history.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = HistoryDetailActivity.class
)
public interface HistoryDetailActivity_GeneratedInjector {
  void inject(HistoryDetailActivity activity);
}
