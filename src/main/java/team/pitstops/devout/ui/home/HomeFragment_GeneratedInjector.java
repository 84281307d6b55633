/*
 * Entry point the fragment component implements; Hilt_HomeFragment.inject casts its component to
 * this and calls inject once per fragment.
 */
package team.pitstops.devout.ui.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = HomeFragment.class
)
public interface HomeFragment_GeneratedInjector {
  void inject(HomeFragment fragment);
}
