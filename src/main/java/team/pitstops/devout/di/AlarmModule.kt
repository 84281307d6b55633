/*
 * Supplies the alarm singletons to the app-wide Hilt component. The system AlarmManager is looked
 * up once from the application context. It is then passed to the verse alarm provider together
 * with Preferences and RemoteConfigService, which come from the persistence and Firebase modules,
 * so every injection site shares one scheduler and one provider.
 */
package team.pitstops.devout.di

import android.app.AlarmManager
import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import team.pitstops.devout.core.alarm.InduceNotificationProvider
import team.pitstops.devout.core.alarm.VerseAlarmProvider
import team.pitstops.devout.firebase.RemoteConfigService
import team.pitstops.devout.persistence.preferences.Preferences

/**
 * The alarm bindings: the system AlarmManager and the two providers that schedule on it.
 */
@Module
@InstallIn(SingletonComponent::class)
object AlarmModule {

    /**
     * The non-null cast throws if getSystemService returns null, so that failure shows up the
     * first time AlarmManager is injected.
     */
    @Provides
    @Singleton
    fun provideAlarmManager(@ApplicationContext context: Context): AlarmManager =
        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /**
     * Only the application context is passed in, and this provider takes no AlarmManager, unlike
     * the verse provider below.
     */
    @Provides
    @Singleton
    fun provideInduceNotificationProvider(@ApplicationContext context: Context): InduceNotificationProvider =
        InduceNotificationProvider(context)

    /**
     * AlarmManager comes from provideAlarmManager above, while Preferences and RemoteConfigService
     * come from other modules. All of them are resolved before this runs.
     */
    @Provides
    @Singleton
    fun provideVerseAlarmProvider(
        @ApplicationContext context: Context,
        alarmManager: AlarmManager,
        preferences: Preferences,
        remoteConfigService: RemoteConfigService,
    ): VerseAlarmProvider = VerseAlarmProvider(context, alarmManager, preferences, remoteConfigService)
}
