package team.pitstops.devout.di

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import dagger.internal.DaggerGenerated
import dagger.internal.Factory

@DaggerGenerated
public class FirebaseModule_ProvideFirebaseRemoteConfigFactory : Factory<Any> {
  override fun `get`(): Any = provideFirebaseRemoteConfig()

  public companion object {
    @JvmStatic
    public fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig =
        FirebaseRemoteConfig.getInstance().apply {
          setConfigSettingsAsync(remoteConfigSettings {
            // Fetches within 3600 seconds, one hour, reuse cached values.
            minimumFetchIntervalInSeconds = 3600L
            // A fetch taking over ten seconds fails.
            fetchTimeoutInSeconds = 10L
          })
          // XML resource holding the remote config defaults
          setDefaultsAsync(2132082688)
          // The fetch result is not used
          fetchAndActivate().addOnCompleteListener { }
        }
  }

  public class InstanceHolder
}
