/*
 * Creates RemoteConfigService instances for Dagger by wrapping a single FirebaseRemoteConfig
 * provider. get() reads the provider and passes its value to newInstance, which calls the
 * constructor.
 */
package team.pitstops.devout.firebase;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import team.pitstops.devout.firebase.RemoteConfigService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteConfigService_Factory implements Factory<RemoteConfigService> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public RemoteConfigService_Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public RemoteConfigService get() {
    // Nothing is cached here: every call builds a new service around whatever FirebaseRemoteConfig
    // the provider returns at that moment.
    return newInstance(remoteConfigProvider.get());
  }

  public static RemoteConfigService_Factory create(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new RemoteConfigService_Factory(remoteConfigProvider);
  }

  public static RemoteConfigService newInstance(FirebaseRemoteConfig remoteConfig) {
    return new RemoteConfigService(remoteConfig);
  }
}
