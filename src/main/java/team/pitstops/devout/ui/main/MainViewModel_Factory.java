/*
 * Builds MainViewModel instances for Dagger from seven providers, one for each constructor
 * argument. create() only wraps the providers and resolves nothing. Each get() pulls a value from
 * every provider in constructor order and passes them to newInstance, which calls the
 * MainViewModel constructor. Whether a dependency is new or shared on each call depends on that
 * provider's own scoping.
 */
package team.pitstops.devout.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import team.pitstops.devout.admob.AdmobLoadService;
import team.pitstops.devout.analytics.properties.UserPropertiesManager;
import team.pitstops.devout.core.alarm.InduceNotificationProvider;
import team.pitstops.devout.core.alarm.VerseAlarmProvider;
import team.pitstops.devout.domain.history.PrayerHistoryRepository;
import team.pitstops.devout.firebase.RemoteConfigService;
import team.pitstops.devout.persistence.preferences.Preferences;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  // Providers are held instead of their values, so dependencies are resolved only when get() runs,
  // and again on every call.
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<AdmobLoadService> admobLoadServiceProvider;

  private final Provider<UserPropertiesManager> userPropertiesManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<PrayerHistoryRepository> prayerHistoryRepositoryProvider;

  private final Provider<InduceNotificationProvider> induceNotificationProviderProvider;

  private final Provider<VerseAlarmProvider> verseAlarmProviderProvider;

  // Fields are stored in the order of MainViewModel's constructor parameters; get() relies on that
  // order when it passes them to newInstance.
  public MainViewModel_Factory(Provider<RemoteConfigService> remoteConfigServiceProvider, Provider<AdmobLoadService> admobLoadServiceProvider, Provider<UserPropertiesManager> userPropertiesManagerProvider, Provider<Preferences> preferencesProvider, Provider<PrayerHistoryRepository> prayerHistoryRepositoryProvider, Provider<InduceNotificationProvider> induceNotificationProviderProvider, Provider<VerseAlarmProvider> verseAlarmProviderProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.admobLoadServiceProvider = admobLoadServiceProvider;
    this.userPropertiesManagerProvider = userPropertiesManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.prayerHistoryRepositoryProvider = prayerHistoryRepositoryProvider;
    this.induceNotificationProviderProvider = induceNotificationProviderProvider;
    this.verseAlarmProviderProvider = verseAlarmProviderProvider;
  }

  @Override
  public MainViewModel get() {
    // Every argument is evaluated before the constructor runs, so a provider that throws stops
    // creation and no view model is built.
    return newInstance(remoteConfigServiceProvider.get(), admobLoadServiceProvider.get(), userPropertiesManagerProvider.get(), preferencesProvider.get(), prayerHistoryRepositoryProvider.get(), induceNotificationProviderProvider.get(), verseAlarmProviderProvider.get());
  }

  // Static counterpart of the constructor; it calls no provider, so creating the factory has no
  // effect on the dependencies.
  public static MainViewModel_Factory create(Provider<RemoteConfigService> remoteConfigServiceProvider, Provider<AdmobLoadService> admobLoadServiceProvider, Provider<UserPropertiesManager> userPropertiesManagerProvider, Provider<Preferences> preferencesProvider, Provider<PrayerHistoryRepository> prayerHistoryRepositoryProvider, Provider<InduceNotificationProvider> induceNotificationProviderProvider, Provider<VerseAlarmProvider> verseAlarmProviderProvider) {
    return new MainViewModel_Factory(remoteConfigServiceProvider, admobLoadServiceProvider, userPropertiesManagerProvider, preferencesProvider, prayerHistoryRepositoryProvider, induceNotificationProviderProvider, verseAlarmProviderProvider);
  }

  // Takes already resolved values, so a caller that holds instances can build the view model
  // without providers; nothing here checks for null.
  public static MainViewModel newInstance(RemoteConfigService remoteConfigService, AdmobLoadService admobLoadService, UserPropertiesManager userPropertiesManager, Preferences preferences, PrayerHistoryRepository prayerHistoryRepository, InduceNotificationProvider induceNotificationProvider, VerseAlarmProvider verseAlarmProvider) {
    return new MainViewModel(remoteConfigService, admobLoadService, userPropertiesManager, preferences, prayerHistoryRepository, induceNotificationProvider, verseAlarmProvider);
  }
}
