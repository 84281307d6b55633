/*
 * Builds SplashViewModel instances from five providers: remote config, a remote-config service, an
 * ad-loading service, an ad exposure checker and preferences. The constructor only stores the
 * providers. get() resolves each one in turn and hands the values to newInstance, which calls the
 * SplashViewModel constructor.
 */
package team.pitstops.devout.ui.splash;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import team.pitstops.devout.admob.AdmobExposeChecker;
import team.pitstops.devout.admob.AdmobLoadService;
import team.pitstops.devout.firebase.RemoteConfigService;
import team.pitstops.devout.persistence.preferences.Preferences;

@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<AdmobLoadService> admobLoadServiceProvider;

  private final Provider<AdmobExposeChecker> admobExposeCheckerProvider;

  private final Provider<Preferences> preferencesProvider;

  public SplashViewModel_Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<RemoteConfigService> remoteConfigServiceProvider, Provider<AdmobLoadService> admobLoadServiceProvider, Provider<AdmobExposeChecker> admobExposeCheckerProvider, Provider<Preferences> preferencesProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.admobLoadServiceProvider = admobLoadServiceProvider;
    this.admobExposeCheckerProvider = admobExposeCheckerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SplashViewModel get() {
    // Each call resolves all five providers, so whether dependencies are shared or fresh per view
    // model depends on how each provider is scoped.
    return newInstance(remoteConfigProvider.get(), remoteConfigServiceProvider.get(), admobLoadServiceProvider.get(), admobExposeCheckerProvider.get(), preferencesProvider.get());
  }

  /**
   * Static entry point for building the factory; it stores the providers and resolves nothing
   * until get() is called.
   */
  public static SplashViewModel_Factory create(Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<RemoteConfigService> remoteConfigServiceProvider, Provider<AdmobLoadService> admobLoadServiceProvider, Provider<AdmobExposeChecker> admobExposeCheckerProvider, Provider<Preferences> preferencesProvider) {
    return new SplashViewModel_Factory(remoteConfigProvider, remoteConfigServiceProvider, admobLoadServiceProvider, admobExposeCheckerProvider, preferencesProvider);
  }

  /**
   * Takes already-resolved dependencies, in the same order as the SplashViewModel constructor, so
   * SplashViewModel can be built without any providers.
   */
  public static SplashViewModel newInstance(FirebaseRemoteConfig remoteConfig, RemoteConfigService remoteConfigService, AdmobLoadService admobLoadService, AdmobExposeChecker admobExposeChecker, Preferences preferences) {
    return new SplashViewModel(remoteConfig, remoteConfigService, admobLoadService, admobExposeChecker, preferences);
  }
}
