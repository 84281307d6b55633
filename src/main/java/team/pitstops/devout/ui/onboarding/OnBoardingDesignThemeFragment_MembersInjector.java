/*
 * Fills the preferences field of OnBoardingDesignThemeFragment. injectMembers asks the provider
 * for a Preferences value on every call and passes it to the static setter. A component that
 * already holds a Preferences value can call that setter directly.
 */
package team.pitstops.devout.ui.onboarding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import team.pitstops.devout.persistence.preferences.Preferences;

/**
 * Sets the @Inject fields of the instance from their providers.
 */
@DaggerGenerated
public final class OnBoardingDesignThemeFragment_MembersInjector implements MembersInjector<OnBoardingDesignThemeFragment> {
  /**
   * The provider is asked on each injectMembers call; whether repeated calls return the same
   * Preferences depends on how it is bound.
   */
  private final Provider<Preferences> preferencesProvider;

  public OnBoardingDesignThemeFragment_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<OnBoardingDesignThemeFragment> create(Provider<Preferences> preferencesProvider) {
    return new OnBoardingDesignThemeFragment_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(OnBoardingDesignThemeFragment instance) {
    // Exactly one provider call per injection, so injecting two fragments calls
    // preferencesProvider.get() twice.
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("team.pitstops.devout.ui.onboarding.OnBoardingDesignThemeFragment.preferences")
  public static void injectPreferences(OnBoardingDesignThemeFragment instance, Preferences preferences) {
    // Assigns the field directly, so preferences must stay visible to this package and must not be
    // final.
    instance.preferences = preferences;
  }
}
