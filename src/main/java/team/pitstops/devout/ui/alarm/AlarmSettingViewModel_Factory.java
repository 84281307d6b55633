/*
 * Builds AlarmSettingViewModel instances for Dagger from three providers. Each get() call asks
 * every provider for a value, so each call yields a new view model. The static newInstance does
 * only the construction, and create only wraps the providers.
 */
package team.pitstops.devout.ui.alarm;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import team.pitstops.devout.core.alarm.VerseAlarmProvider;
import team.pitstops.devout.persistence.preferences.Preferences;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlarmSettingViewModel_Factory implements Factory<AlarmSettingViewModel> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<VerseAlarmProvider> verseAlarmProviderProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public AlarmSettingViewModel_Factory(Provider<Preferences> preferencesProvider, Provider<VerseAlarmProvider> verseAlarmProviderProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.preferencesProvider = preferencesProvider;
    this.verseAlarmProviderProvider = verseAlarmProviderProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public AlarmSettingViewModel get() {
    // Provider values are fetched in argument order, so the preferences provider runs before the
    // other two.
    return newInstance(preferencesProvider.get(), verseAlarmProviderProvider.get(), remoteConfigProvider.get());
  }

  public static AlarmSettingViewModel_Factory create(Provider<Preferences> preferencesProvider, Provider<VerseAlarmProvider> verseAlarmProviderProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new AlarmSettingViewModel_Factory(preferencesProvider, verseAlarmProviderProvider, remoteConfigProvider);
  }

  // Lets generated code build the view model from values already in hand, without going through
  // providers.
  public static AlarmSettingViewModel newInstance(Preferences preferences, VerseAlarmProvider verseAlarmProvider, FirebaseRemoteConfig remoteConfig) {
    return new AlarmSettingViewModel(preferences, verseAlarmProvider, remoteConfig);
  }
}
