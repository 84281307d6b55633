/*
 * Supplies an AdmobExposeChecker built from two dependencies, Preferences and
 * FirebaseRemoteConfig. Each comes from its own provider and both go to FirebaseModule's
 * provideAdmobExposeChecker. create wraps both providers, and the static provide method accepts
 * the two objects directly, in the same order.
 */
package team.pitstops.devout.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import team.pitstops.devout.admob.AdmobExposeChecker;
import team.pitstops.devout.persistence.preferences.Preferences;

/**
 * Dagger factory for the AdmobExposeChecker binding of FirebaseModule.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseModule_ProvideAdmobExposeCheckerFactory implements Factory<AdmobExposeChecker> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public FirebaseModule_ProvideAdmobExposeCheckerFactory(Provider<Preferences> preferencesProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public AdmobExposeChecker get() {
    // Java evaluates arguments left to right, so Preferences is fetched before the remote config
    // on every call. Nothing is cached by this factory.
    return provideAdmobExposeChecker(preferencesProvider.get(), remoteConfigProvider.get());
  }

  public static FirebaseModule_ProvideAdmobExposeCheckerFactory create(Provider<Preferences> preferencesProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new FirebaseModule_ProvideAdmobExposeCheckerFactory(preferencesProvider, remoteConfigProvider);
  }

  public static AdmobExposeChecker provideAdmobExposeChecker(Preferences preferences, FirebaseRemoteConfig remoteConfig) {
    // A null from the module causes NullPointerException here, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.provideAdmobExposeChecker(preferences, remoteConfig));
  }
}
