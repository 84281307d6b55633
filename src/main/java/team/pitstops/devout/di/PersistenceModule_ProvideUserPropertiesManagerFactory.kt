/*
 * Builds a UserPropertiesManager from four dependency providers by calling PersistenceModule's
 * provides method. Nothing is cached here, so each get() reads every provider and constructs a new
 * manager. create() wraps the providers, and the static provides method accepts ready values,
 * rejecting a null result from the module.
 */
package team.pitstops.devout.di

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import team.pitstops.devout.analytics.properties.UserPropertiesManager
import team.pitstops.devout.firebase.RemoteConfigService
import team.pitstops.devout.persistence.preferences.Preferences

@DaggerGenerated
public class PersistenceModule_ProvideUserPropertiesManagerFactory(
  private val contextProvider: Provider<Context>,
  private val firebaseAnalyticsProvider: Provider<FirebaseAnalytics>,
  private val preferencesProvider: Provider<Preferences>,
  private val remoteConfigServiceProvider: Provider<RemoteConfigService>,
) : Factory<UserPropertiesManager> {
  /**
   * Providers are read in the order context, analytics, preferences, remote config service, which
   * matches the module method's parameters rather than the manager's constructor.
   */
  public override fun `get`(): UserPropertiesManager = provideUserPropertiesManager(contextProvider.get(),
      firebaseAnalyticsProvider.get(), preferencesProvider.get(), remoteConfigServiceProvider.get())

  public companion object {
    @JvmStatic
    public fun create(
      contextProvider: Provider<Context>,
      firebaseAnalyticsProvider: Provider<FirebaseAnalytics>,
      preferencesProvider: Provider<Preferences>,
      remoteConfigServiceProvider: Provider<RemoteConfigService>,
    ): PersistenceModule_ProvideUserPropertiesManagerFactory = PersistenceModule_ProvideUserPropertiesManagerFactory(
        contextProvider, firebaseAnalyticsProvider, preferencesProvider, remoteConfigServiceProvider)

    // checkNotNullFromProvides turns a null from the module into an immediate exception.
    @JvmStatic
    public fun provideUserPropertiesManager(
      context: Context,
      firebaseAnalytics: FirebaseAnalytics,
      preferences: Preferences,
      remoteConfigService: RemoteConfigService,
    ): UserPropertiesManager = Preconditions.checkNotNullFromProvides(
        PersistenceModule.provideUserPropertiesManager(context, firebaseAnalytics, preferences, remoteConfigService))
  }
}
