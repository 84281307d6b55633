/*
 * Entry point the fragment component implements; Hilt_HistoryFragment.inject casts its component
 * to this and calls inject once per fragment.
 */
package team.pitstops.devout.ui.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = HistoryFragment.class
)
public interface HistoryFragment_GeneratedInjector {
  void inject(HistoryFragment fragment);
}
