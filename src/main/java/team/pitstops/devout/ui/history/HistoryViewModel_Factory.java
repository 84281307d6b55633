/*
 * Builds HistoryViewModel instances from three providers. get pulls the history repository, ad
 * load service and ad expose checker in that order and passes them to newInstance, which calls the
 * constructor. create wires a factory from providers, while newInstance serves callers that
 * already hold the dependencies.
 */
package team.pitstops.devout.ui.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import team.pitstops.devout.admob.AdmobExposeChecker;
import team.pitstops.devout.admob.AdmobLoadService;
import team.pitstops.devout.domain.history.PrayerHistoryRepository;

@DaggerGenerated
public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  /**
   * Providers are held rather than values, so each get call asks them afresh; whether that yields
   * new objects depends on each provider's scoping.
   */
  private final Provider<PrayerHistoryRepository> prayerHistoryRepositoryProvider;

  private final Provider<AdmobLoadService> admobLoadServiceProvider;

  private final Provider<AdmobExposeChecker> admobExposeCheckerProvider;

  public HistoryViewModel_Factory(Provider<PrayerHistoryRepository> prayerHistoryRepositoryProvider, Provider<AdmobLoadService> admobLoadServiceProvider, Provider<AdmobExposeChecker> admobExposeCheckerProvider) {
    this.prayerHistoryRepositoryProvider = prayerHistoryRepositoryProvider;
    this.admobLoadServiceProvider = admobLoadServiceProvider;
    this.admobExposeCheckerProvider = admobExposeCheckerProvider;
  }

  @Override
  public HistoryViewModel get() {
    // Each call builds a new view model; two calls invoke every provider twice.
    return newInstance(prayerHistoryRepositoryProvider.get(), admobLoadServiceProvider.get(), admobExposeCheckerProvider.get());
  }

  public static HistoryViewModel_Factory create(Provider<PrayerHistoryRepository> prayerHistoryRepositoryProvider, Provider<AdmobLoadService> admobLoadServiceProvider, Provider<AdmobExposeChecker> admobExposeCheckerProvider) {
    return new HistoryViewModel_Factory(prayerHistoryRepositoryProvider, admobLoadServiceProvider, admobExposeCheckerProvider);
  }

  public static HistoryViewModel newInstance(PrayerHistoryRepository prayerHistoryRepository, AdmobLoadService admobLoadService, AdmobExposeChecker admobExposeChecker) {
    return new HistoryViewModel(prayerHistoryRepository, admobLoadService, admobExposeChecker);
  }
}
