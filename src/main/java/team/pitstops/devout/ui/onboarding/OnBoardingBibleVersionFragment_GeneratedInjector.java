/*
 * Entry point in the fragment component: Hilt_OnBoardingBibleVersionFragment casts its component
 * to this interface and calls injectBibleVersionFragment once, on first attach, to fill the
 * fragment's fields.
 */
package team.pitstops.devout.ui.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnBoardingBibleVersionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnBoardingBibleVersionFragment_GeneratedInjector {
  void injectBibleVersionFragment(
      OnBoardingBibleVersionFragment onBoardingBibleVersionFragment);
}
