/*
 * Builds a VerseAlarmProvider by pulling its four dependencies from Providers and passing them to
 * AlarmModule's provides method. The factory keeps only the providers and caches nothing, so each
 * get() produces a new instance. The static create wraps ready providers into a factory, and the
 * static provideVerseAlarmProvider runs the module method directly with values a caller already
 * holds.
 */
package team.pitstops.devout.di

import android.app.AlarmManager
import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import team.pitstops.devout.core.alarm.VerseAlarmProvider
import team.pitstops.devout.firebase.RemoteConfigService
import team.pitstops.devout.persistence.preferences.Preferences

@DaggerGenerated
public class AlarmModule_ProvideVerseAlarmProviderFactory(
  private val contextProvider: Provider<Context>,
  private val alarmManagerProvider: Provider<AlarmManager>,
  private val preferencesProvider: Provider<Preferences>,
  private val remoteConfigServiceProvider: Provider<RemoteConfigService>,
) : Factory<VerseAlarmProvider> {
  /**
   * All four providers are read again on every call, in the same order as the module method's
   * parameters.
   */
  public override fun `get`(): VerseAlarmProvider = provideVerseAlarmProvider(contextProvider.get(),
      alarmManagerProvider.get(), preferencesProvider.get(), remoteConfigServiceProvider.get())

  public companion object {
    @JvmStatic
    public fun create(
      contextProvider: Provider<Context>,
      alarmManagerProvider: Provider<AlarmManager>,
      preferencesProvider: Provider<Preferences>,
      remoteConfigServiceProvider: Provider<RemoteConfigService>,
    ): AlarmModule_ProvideVerseAlarmProviderFactory = AlarmModule_ProvideVerseAlarmProviderFactory(
        contextProvider, alarmManagerProvider, preferencesProvider, remoteConfigServiceProvider)

    // checkNotNullFromProvides throws at once if the module method returns null, instead of
    // letting a null reach the injection site.
    @JvmStatic
    public fun provideVerseAlarmProvider(
      context: Context,
      alarmManager: AlarmManager,
      preferences: Preferences,
      remoteConfigService: RemoteConfigService,
    ): VerseAlarmProvider = Preconditions.checkNotNullFromProvides(
        AlarmModule.provideVerseAlarmProvider(context, alarmManager, preferences, remoteConfigService))
  }
}
