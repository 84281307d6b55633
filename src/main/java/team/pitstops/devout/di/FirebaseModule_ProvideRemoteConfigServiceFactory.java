/*
 * Supplies a RemoteConfigService built from a FirebaseRemoteConfig, which is taken from its
 * provider and passed to FirebaseModule's provideRemoteConfigService. create wraps the provider,
 * and the static provide method accepts an existing FirebaseRemoteConfig directly.
 */
package team.pitstops.devout.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import team.pitstops.devout.firebase.RemoteConfigService;

/**
 * Dagger factory for the RemoteConfigService binding of FirebaseModule.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseModule_ProvideRemoteConfigServiceFactory implements Factory<RemoteConfigService> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public FirebaseModule_ProvideRemoteConfigServiceFactory(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public RemoteConfigService get() {
    // Each call asks the provider for the remote config again and builds a service through the
    // module; the factory itself keeps nothing.
    return provideRemoteConfigService(remoteConfigProvider.get());
  }

  public static FirebaseModule_ProvideRemoteConfigServiceFactory create(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new FirebaseModule_ProvideRemoteConfigServiceFactory(remoteConfigProvider);
  }

  public static RemoteConfigService provideRemoteConfigService(FirebaseRemoteConfig remoteConfig) {
    // A null result from the module is turned into a NullPointerException, so a service is always
    // returned.
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.provideRemoteConfigService(remoteConfig));
  }
}
