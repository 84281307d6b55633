package team.pitstops.devout.ui.onboarding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

/**
 * Has no members to set, so injecting leaves the instance unchanged.
 */
@DaggerGenerated
public final class OnBoardingDesignThemeFragment_MembersInjector implements MembersInjector<OnBoardingDesignThemeFragment> {
  @Override
  public void injectMembers(OnBoardingDesignThemeFragment instance) {
  }
}
