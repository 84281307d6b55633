/*
 * Sets NotificationSettingFragment's preferences and verseAlarmProvider fields from two providers.
 * injectMembers resolves each provider when it is called, in that order, and passes the value to a
 * static setter. The setters take plain values, so they also work without providers.
 */
package team.pitstops.devout.ui.more;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import team.pitstops.devout.persistence.preferences.Preferences;
import team.pitstops.devout.core.alarm.VerseAlarmProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingFragment_MembersInjector implements MembersInjector<NotificationSettingFragment> {
  // Providers are kept so that each injectMembers call resolves values again, subject to each
  // provider's scoping.
  private final Provider<Preferences> preferencesProvider;

  private final Provider<VerseAlarmProvider> verseAlarmProviderProvider;

  public NotificationSettingFragment_MembersInjector(Provider<Preferences> preferencesProvider, Provider<VerseAlarmProvider> verseAlarmProviderProvider) {
    this.preferencesProvider = preferencesProvider;
    this.verseAlarmProviderProvider = verseAlarmProviderProvider;
  }

  public static MembersInjector<NotificationSettingFragment> create(Provider<Preferences> preferencesProvider, Provider<VerseAlarmProvider> verseAlarmProviderProvider) {
    return new NotificationSettingFragment_MembersInjector(preferencesProvider, verseAlarmProviderProvider);
  }

  @Override
  public void injectMembers(NotificationSettingFragment instance) {
    // Preferences is assigned before verseAlarmProvider is resolved, so if the second provider
    // throws, the first field stays set.
    injectPreferences(instance, preferencesProvider.get());
    injectVerseAlarmProvider(instance, verseAlarmProviderProvider.get());
  }

  @InjectedFieldSignature("team.pitstops.devout.ui.more.NotificationSettingFragment.preferences")
  public static void injectPreferences(NotificationSettingFragment instance, Preferences preferences) {
    // This writes the field directly, so the fragment's field must not be private.
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("team.pitstops.devout.ui.more.NotificationSettingFragment.verseAlarmProvider")
  public static void injectVerseAlarmProvider(NotificationSettingFragment instance, VerseAlarmProvider verseAlarmProvider) {
    instance.verseAlarmProvider = verseAlarmProvider;
  }
}
