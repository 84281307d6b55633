/*
 * Builds HistoryDetailViewModel instances. get takes one value from each of two providers, the ad
 * expose checker then the ad load service, and passes them to newInstance, which calls the
 * constructor. create wraps given providers in a new factory.
 */
package team.pitstops.devout.ui.history.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import team.pitstops.devout.admob.AdmobExposeChecker;
import team.pitstops.devout.admob.AdmobLoadService;

@DaggerGenerated
public final class HistoryDetailViewModel_Factory implements Factory<HistoryDetailViewModel> {
  private final Provider<AdmobExposeChecker> admobExposeCheckerProvider;

  private final Provider<AdmobLoadService> admobLoadServiceProvider;

  public HistoryDetailViewModel_Factory(Provider<AdmobExposeChecker> admobExposeCheckerProvider, Provider<AdmobLoadService> admobLoadServiceProvider) {
    this.admobExposeCheckerProvider = admobExposeCheckerProvider;
    this.admobLoadServiceProvider = admobLoadServiceProvider;
  }

  @Override
  public HistoryDetailViewModel get() {
    // Every call yields a new view model and queries both providers again, so provider scoping
    // alone decides whether dependencies are shared.
    return newInstance(admobExposeCheckerProvider.get(), admobLoadServiceProvider.get());
  }

  public static HistoryDetailViewModel_Factory create(Provider<AdmobExposeChecker> admobExposeCheckerProvider, Provider<AdmobLoadService> admobLoadServiceProvider) {
    return new HistoryDetailViewModel_Factory(admobExposeCheckerProvider, admobLoadServiceProvider);
  }

  public static HistoryDetailViewModel newInstance(AdmobExposeChecker admobExposeChecker, AdmobLoadService admobLoadService) {
    return new HistoryDetailViewModel(admobExposeChecker, admobLoadService);
  }
}
