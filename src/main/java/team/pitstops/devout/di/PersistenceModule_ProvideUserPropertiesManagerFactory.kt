package team.pitstops.devout.di

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import team.pitstops.devout.analytics.properties.UserPropertiesManager
import team.pitstops.devout.firebase.RemoteConfigService
import team.pitstops.devout.persistence.preferences.Preferences

@DaggerGenerated
public class PersistenceModule_ProvideUserPropertiesManagerFactory : Factory<Any> {
  public override fun `get`(): Any = throw NullPointerException()

  public companion object {
    // Context is the first parameter here but the last constructor argument. A new instance is
    // created on every call and none is cached.
    @JvmStatic
    public fun provideUserPropertiesManager(
      context: Context,
      firebaseAnalytics: FirebaseAnalytics,
      preferences: Preferences,
      remoteConfigService: RemoteConfigService,
    ): UserPropertiesManager =
        UserPropertiesManager(firebaseAnalytics, preferences, remoteConfigService, context)
  }
}
