/*
 * Fills VerseAlarmReceiver's two injected fields. injectMembers reads one Preferences and one
 * VerseAlarmProvider from their providers and assigns them through the static helpers, preferences
 * first. The fields are written directly, so they must not be private and must keep the names
 * recorded in each InjectedFieldSignature.
 */
package team.pitstops.devout.receiver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import team.pitstops.devout.persistence.preferences.Preferences;
import team.pitstops.devout.core.alarm.VerseAlarmProvider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class VerseAlarmReceiver_MembersInjector implements MembersInjector<VerseAlarmReceiver> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<VerseAlarmProvider> verseAlarmProviderProvider;

  public VerseAlarmReceiver_MembersInjector(Provider<Preferences> preferencesProvider, Provider<VerseAlarmProvider> verseAlarmProviderProvider) {
    this.preferencesProvider = preferencesProvider;
    this.verseAlarmProviderProvider = verseAlarmProviderProvider;
  }

  public static MembersInjector<VerseAlarmReceiver> create(Provider<Preferences> preferencesProvider, Provider<VerseAlarmProvider> verseAlarmProviderProvider) {
    return new VerseAlarmReceiver_MembersInjector(preferencesProvider, verseAlarmProviderProvider);
  }

  @Override
  public void injectMembers(VerseAlarmReceiver instance) {
    // Both providers are read on every injection. If the second provider throws, preferences is
    // already assigned while verseAlarmProvider is not.
    injectPreferences(instance, preferencesProvider.get());
    injectVerseAlarmProvider(instance, verseAlarmProviderProvider.get());
  }

  @InjectedFieldSignature("team.pitstops.devout.receiver.VerseAlarmReceiver.preferences")
  public static void injectPreferences(VerseAlarmReceiver instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("team.pitstops.devout.receiver.VerseAlarmReceiver.verseAlarmProvider")
  public static void injectVerseAlarmProvider(VerseAlarmReceiver instance, VerseAlarmProvider verseAlarmProvider) {
    instance.verseAlarmProvider = verseAlarmProvider;
  }
}
