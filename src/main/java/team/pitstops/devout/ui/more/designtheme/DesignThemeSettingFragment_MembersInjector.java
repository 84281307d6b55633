/*
 * Sets DesignThemeSettingFragment's preferences and userPropertiesManager fields. injectMembers
 * resolves both providers when it is called, preferences first, and passes each value to a static
 * setter. Because the setters take plain values, a caller that already holds instances can use
 * them without providers.
 */
package team.pitstops.devout.ui.more.designtheme;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import team.pitstops.devout.persistence.preferences.Preferences;
import team.pitstops.devout.analytics.properties.UserPropertiesManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DesignThemeSettingFragment_MembersInjector implements MembersInjector<DesignThemeSettingFragment> {
  // Providers, not values, are stored, so each injectMembers call resolves again, as each
  // provider's scoping allows.
  private final Provider<Preferences> preferencesProvider;

  private final Provider<UserPropertiesManager> userPropertiesManagerProvider;

  public DesignThemeSettingFragment_MembersInjector(Provider<Preferences> preferencesProvider, Provider<UserPropertiesManager> userPropertiesManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.userPropertiesManagerProvider = userPropertiesManagerProvider;
  }

  public static MembersInjector<DesignThemeSettingFragment> create(Provider<Preferences> preferencesProvider, Provider<UserPropertiesManager> userPropertiesManagerProvider) {
    return new DesignThemeSettingFragment_MembersInjector(preferencesProvider, userPropertiesManagerProvider);
  }

  @Override
  public void injectMembers(DesignThemeSettingFragment instance) {
    // Preferences is written before userPropertiesManager is resolved, so if that provider throws,
    // the fragment is left with only preferences set.
    injectPreferences(instance, preferencesProvider.get());
    injectUserPropertiesManager(instance, userPropertiesManagerProvider.get());
  }

  @InjectedFieldSignature("team.pitstops.devout.ui.more.designtheme.DesignThemeSettingFragment.preferences")
  public static void injectPreferences(DesignThemeSettingFragment instance, Preferences preferences) {
    // Assigns the field directly, so the field in the fragment must be visible to this package and
    // not private.
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("team.pitstops.devout.ui.more.designtheme.DesignThemeSettingFragment.userPropertiesManager")
  public static void injectUserPropertiesManager(DesignThemeSettingFragment instance, UserPropertiesManager userPropertiesManager) {
    instance.userPropertiesManager = userPropertiesManager;
  }
}
