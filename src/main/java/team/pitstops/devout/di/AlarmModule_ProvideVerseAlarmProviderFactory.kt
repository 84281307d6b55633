package team.pitstops.devout.di

import android.app.AlarmManager
import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import team.pitstops.devout.core.alarm.VerseAlarmProvider
import team.pitstops.devout.firebase.RemoteConfigService
import team.pitstops.devout.persistence.preferences.Preferences

@DaggerGenerated
public class AlarmModule_ProvideVerseAlarmProviderFactory : Factory<Any> {
  public override fun `get`(): Any = throw NullPointerException()

  public companion object {
    // Creates a new VerseAlarmProvider on every call and keeps no instance, so any sharing depends
    // on how callers hold the result.
    @JvmStatic
    public fun provideVerseAlarmProvider(
      context: Context,
      alarmManager: AlarmManager,
      preferences: Preferences,
      remoteConfigService: RemoteConfigService,
    ): VerseAlarmProvider =
        VerseAlarmProvider(context, alarmManager, preferences, remoteConfigService)
  }
}
