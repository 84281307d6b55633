/*
 * Entry point the fragment component implements; Hilt_HistoryDetailFragment.inject casts its
 * component to this and calls inject once per fragment instance.
 */
package team.pitstops.devout.ui.history.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = HistoryDetailFragment.class
)
public interface HistoryDetailFragment_GeneratedInjector {
  void inject(HistoryDetailFragment fragment);
}
