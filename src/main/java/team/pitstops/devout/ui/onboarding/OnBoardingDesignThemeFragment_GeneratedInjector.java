/*
 * Entry point in the fragment component: Hilt_OnBoardingDesignThemeFragment casts its component to
 * this type and calls injectDesignThemeFragment once, on the first attach, to set the fragment's
 * fields.
 */
package team.pitstops.devout.ui.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnBoardingDesignThemeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnBoardingDesignThemeFragment_GeneratedInjector {
  void injectDesignThemeFragment(OnBoardingDesignThemeFragment onBoardingDesignThemeFragment);
}
