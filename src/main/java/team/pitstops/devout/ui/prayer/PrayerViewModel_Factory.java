/*
 * Builds PrayerViewModel from nine dependencies. The constructor and create only store the
 * providers. Each get() asks every provider once, in declaration order, and passes the nine
 * results to newInstance, which calls the PrayerViewModel constructor. No view model is cached, so
 * every get() builds a new one.
 */
package team.pitstops.devout.ui.prayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import team.pitstops.devout.admob.AdmobExposeChecker;
import team.pitstops.devout.admob.AdmobLoadService;
import team.pitstops.devout.core.alarm.InduceNotificationProvider;
import team.pitstops.devout.domain.history.PrayerHistoryRepository;
import team.pitstops.devout.domain.share.TopicalVerseRepository;
import team.pitstops.devout.domain.text.PrayerTextRepository;
import team.pitstops.devout.domain.verse.PrayerVerseRepository;
import team.pitstops.devout.firebase.RemoteConfigService;
import team.pitstops.devout.persistence.preferences.Preferences;

/**
 * Factory for Dagger and Hilt: the binding in PrayerViewModel_HiltModules lets it be reached from
 * the ViewModel map.
 */
@DaggerGenerated
public final class PrayerViewModel_Factory implements Factory<PrayerViewModel> {
  /**
   * Each field is a provider, not a value, so nothing is fetched until get() is called.
   */
  private final Provider<Preferences> preferencesProvider;

  private final Provider<AdmobExposeChecker> admobExposeCheckerProvider;

  private final Provider<AdmobLoadService> admobLoadServiceProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<PrayerTextRepository> prayerTextRepositoryProvider;

  private final Provider<PrayerHistoryRepository> prayerHistoryRepositoryProvider;

  private final Provider<TopicalVerseRepository> topicalVerseRepositoryProvider;

  private final Provider<PrayerVerseRepository> prayerVerseRepositoryProvider;

  private final Provider<InduceNotificationProvider> induceNotificationProviderProvider;

  /**
   * Stores the nine providers without calling any of them; the parameter order matches newInstance
   * and the PrayerViewModel constructor.
   */
  public PrayerViewModel_Factory(Provider<Preferences> preferencesProvider, Provider<AdmobExposeChecker> admobExposeCheckerProvider, Provider<AdmobLoadService> admobLoadServiceProvider, Provider<RemoteConfigService> remoteConfigServiceProvider, Provider<PrayerTextRepository> prayerTextRepositoryProvider, Provider<PrayerHistoryRepository> prayerHistoryRepositoryProvider, Provider<TopicalVerseRepository> topicalVerseRepositoryProvider, Provider<PrayerVerseRepository> prayerVerseRepositoryProvider, Provider<InduceNotificationProvider> induceNotificationProviderProvider) {
    this.preferencesProvider = preferencesProvider;
    this.admobExposeCheckerProvider = admobExposeCheckerProvider;
    this.admobLoadServiceProvider = admobLoadServiceProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.prayerTextRepositoryProvider = prayerTextRepositoryProvider;
    this.prayerHistoryRepositoryProvider = prayerHistoryRepositoryProvider;
    this.topicalVerseRepositoryProvider = topicalVerseRepositoryProvider;
    this.prayerVerseRepositoryProvider = prayerVerseRepositoryProvider;
    this.induceNotificationProviderProvider = induceNotificationProviderProvider;
  }

  @Override
  public PrayerViewModel get() {
    // Calls each provider's get() exactly once, left to right, and then the constructor once; two
    // calls to get() make 18 provider calls and return two separate PrayerViewModel instances.
    return newInstance(preferencesProvider.get(), admobExposeCheckerProvider.get(), admobLoadServiceProvider.get(), remoteConfigServiceProvider.get(), prayerTextRepositoryProvider.get(), prayerHistoryRepositoryProvider.get(), topicalVerseRepositoryProvider.get(), prayerVerseRepositoryProvider.get(), induceNotificationProviderProvider.get());
  }

  /**
   * Static creator that is the same as the constructor; each call returns a new factory holding
   * the given providers.
   */
  public static PrayerViewModel_Factory create(Provider<Preferences> preferencesProvider, Provider<AdmobExposeChecker> admobExposeCheckerProvider, Provider<AdmobLoadService> admobLoadServiceProvider, Provider<RemoteConfigService> remoteConfigServiceProvider, Provider<PrayerTextRepository> prayerTextRepositoryProvider, Provider<PrayerHistoryRepository> prayerHistoryRepositoryProvider, Provider<TopicalVerseRepository> topicalVerseRepositoryProvider, Provider<PrayerVerseRepository> prayerVerseRepositoryProvider, Provider<InduceNotificationProvider> induceNotificationProviderProvider) {
    return new PrayerViewModel_Factory(preferencesProvider, admobExposeCheckerProvider, admobLoadServiceProvider, remoteConfigServiceProvider, prayerTextRepositoryProvider, prayerHistoryRepositoryProvider, topicalVerseRepositoryProvider, prayerVerseRepositoryProvider, induceNotificationProviderProvider);
  }

  /**
   * Passes its arguments straight to the PrayerViewModel constructor in this order, so a change to
   * that constructor's parameter order must be mirrored here.
   */
  public static PrayerViewModel newInstance(Preferences preferences, AdmobExposeChecker admobExposeChecker, AdmobLoadService admobLoadService, RemoteConfigService remoteConfigService, PrayerTextRepository prayerTextRepository, PrayerHistoryRepository prayerHistoryRepository, TopicalVerseRepository topicalVerseRepository, PrayerVerseRepository prayerVerseRepository, InduceNotificationProvider induceNotificationProvider) {
    return new PrayerViewModel(preferences, admobExposeChecker, admobLoadService, remoteConfigService, prayerTextRepository, prayerHistoryRepository, topicalVerseRepository, prayerVerseRepository, induceNotificationProvider);
  }
}
