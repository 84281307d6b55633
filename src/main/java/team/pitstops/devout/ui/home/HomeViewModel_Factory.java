/*
 * Builds HomeViewModel instances from eight providers. get pulls one value from each, in the
 * constructor's parameter order, and passes them to newInstance, which calls the HomeViewModel
 * constructor. create wraps a set of providers in a new factory, and newInstance serves callers
 * that already hold all eight dependencies. The factory holds no other state, so one factory can
 * serve any number of get calls.
 */
package team.pitstops.devout.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import team.pitstops.devout.admob.AdmobExposeChecker;
import team.pitstops.devout.admob.AdmobLoadService;
import team.pitstops.devout.analytics.properties.UserPropertiesManager;
import team.pitstops.devout.domain.history.PrayerHistoryRepository;
import team.pitstops.devout.domain.verse.PrayerCurationRepository;
import team.pitstops.devout.domain.verse.PrayerVerseRepository;
import team.pitstops.devout.firebase.RemoteConfigService;
import team.pitstops.devout.persistence.preferences.Preferences;

@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Each field holds a provider rather than a value, so the dependency is fetched only when get
   * runs; whether the same object comes back each time depends on that provider's scoping.
   */
  private final Provider<AdmobLoadService> admobLoadServiceProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<AdmobExposeChecker> admobExposeCheckerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<UserPropertiesManager> userPropertiesManagerProvider;

  private final Provider<PrayerVerseRepository> prayerVerseRepositoryProvider;

  private final Provider<PrayerCurationRepository> prayerCurationRepositoryProvider;

  private final Provider<PrayerHistoryRepository> prayerHistoryRepositoryProvider;

  /**
   * Stores the providers unchanged; nothing is fetched until get is called.
   */
  public HomeViewModel_Factory(Provider<AdmobLoadService> admobLoadServiceProvider, Provider<RemoteConfigService> remoteConfigServiceProvider, Provider<AdmobExposeChecker> admobExposeCheckerProvider, Provider<Preferences> preferencesProvider, Provider<UserPropertiesManager> userPropertiesManagerProvider, Provider<PrayerVerseRepository> prayerVerseRepositoryProvider, Provider<PrayerCurationRepository> prayerCurationRepositoryProvider, Provider<PrayerHistoryRepository> prayerHistoryRepositoryProvider) {
    this.admobLoadServiceProvider = admobLoadServiceProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.admobExposeCheckerProvider = admobExposeCheckerProvider;
    this.preferencesProvider = preferencesProvider;
    this.userPropertiesManagerProvider = userPropertiesManagerProvider;
    this.prayerVerseRepositoryProvider = prayerVerseRepositoryProvider;
    this.prayerCurationRepositoryProvider = prayerCurationRepositoryProvider;
    this.prayerHistoryRepositoryProvider = prayerHistoryRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Fetches all eight values on every call, from the ad load service through the history
    // repository. With two calls, each provider is queried twice and two separate view models
    // result. An exception from any provider stops the call before the constructor runs.
    return newInstance(admobLoadServiceProvider.get(), remoteConfigServiceProvider.get(), admobExposeCheckerProvider.get(), preferencesProvider.get(), userPropertiesManagerProvider.get(), prayerVerseRepositoryProvider.get(), prayerCurationRepositoryProvider.get(), prayerHistoryRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<AdmobLoadService> admobLoadServiceProvider, Provider<RemoteConfigService> remoteConfigServiceProvider, Provider<AdmobExposeChecker> admobExposeCheckerProvider, Provider<Preferences> preferencesProvider, Provider<UserPropertiesManager> userPropertiesManagerProvider, Provider<PrayerVerseRepository> prayerVerseRepositoryProvider, Provider<PrayerCurationRepository> prayerCurationRepositoryProvider, Provider<PrayerHistoryRepository> prayerHistoryRepositoryProvider) {
    return new HomeViewModel_Factory(admobLoadServiceProvider, remoteConfigServiceProvider, admobExposeCheckerProvider, preferencesProvider, userPropertiesManagerProvider, prayerVerseRepositoryProvider, prayerCurationRepositoryProvider, prayerHistoryRepositoryProvider);
  }

  /**
   * Static, so code that has already resolved the eight dependencies can build a view model
   * without a factory instance.
   */
  public static HomeViewModel newInstance(AdmobLoadService admobLoadService, RemoteConfigService remoteConfigService, AdmobExposeChecker admobExposeChecker, Preferences preferences, UserPropertiesManager userPropertiesManager, PrayerVerseRepository prayerVerseRepository, PrayerCurationRepository prayerCurationRepository, PrayerHistoryRepository prayerHistoryRepository) {
    return new HomeViewModel(admobLoadService, remoteConfigService, admobExposeChecker, preferences, userPropertiesManager, prayerVerseRepository, prayerCurationRepository, prayerHistoryRepository);
  }
}
