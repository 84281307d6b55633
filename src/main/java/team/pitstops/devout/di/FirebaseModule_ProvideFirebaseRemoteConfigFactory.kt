/*
 * Supplies FirebaseRemoteConfig through a factory that needs no inputs, so every create() returns
 * the single object held in InstanceHolder. Each get() runs FirebaseModule's provides method
 * again, including its settings, defaults and fetch calls, and throws if the result is null.
 */
package team.pitstops.devout.di

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions

@DaggerGenerated
public class FirebaseModule_ProvideFirebaseRemoteConfigFactory : Factory<FirebaseRemoteConfig> {
  override fun `get`(): FirebaseRemoteConfig = provideFirebaseRemoteConfig()

  public companion object {
    @JvmStatic
    public fun create(): FirebaseModule_ProvideFirebaseRemoteConfigFactory = InstanceHolder.INSTANCE

    @JvmStatic
    public fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig =
        Preconditions.checkNotNullFromProvides(FirebaseModule.provideFirebaseRemoteConfig())
  }

  /**
   * Holds the one factory instance shared by every create() call.
   */
  public object InstanceHolder {
    @JvmField
    public val INSTANCE: FirebaseModule_ProvideFirebaseRemoteConfigFactory =
        FirebaseModule_ProvideFirebaseRemoteConfigFactory()
  }
}
