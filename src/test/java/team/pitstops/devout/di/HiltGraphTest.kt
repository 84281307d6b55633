/*
 * Checks the Hilt graph of the app the runner creates. Every singleton accessor on the generated
 * component must return one instance across calls, and the component itself must be the same on
 * each request. The app's start must already have created the notification channels. An activity
 * built by Hilt must supply each listed view model through ViewModelProvider.
 */
package team.pitstops.devout.di

import android.app.NotificationManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.LooperMode
import team.pitstops.devout.DaggerDevoutApp_HiltComponents_SingletonC
import team.pitstops.devout.DevoutApp
import team.pitstops.devout.DevoutTestRunner
import team.pitstops.devout.R
import team.pitstops.devout.ui.alarm.AlarmSettingViewModel
import team.pitstops.devout.ui.bible.BibleSelectViewModel
import team.pitstops.devout.ui.bible.BibleViewModel
import team.pitstops.devout.ui.history.HistoryViewModel
import team.pitstops.devout.ui.history.details.HistoryDetailViewModel
import team.pitstops.devout.ui.home.HomeViewModel
import team.pitstops.devout.ui.main.MainViewModel
import team.pitstops.devout.ui.prayer.PrayerViewModel
import team.pitstops.devout.ui.share.ShareViewModel
import team.pitstops.devout.ui.share.VerseEditViewModel
import team.pitstops.devout.ui.splash.SplashActivity
import team.pitstops.devout.ui.splash.SplashViewModel

/**
 * The app is created by the host from the manifest; its Hilt component hands out each singleton once,
 * and an activity built by Hilt gets every view model through its default factory.
 */
@RunWith(DevoutTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HiltGraphTest {

    private val app = RuntimeEnvironment.getApplication() as DevoutApp

    @Test
    fun singletonsAreBuiltOnceByTheAppComponent() {
        val component = app.generatedComponent() as DaggerDevoutApp_HiltComponents_SingletonC
        val singletons = listOf<() -> Any>(
            { component.getAlarmManager() }, { component.getSharedPreferences() }, { component.getMoshi() },
            { component.getPreferences() }, { component.getFirebaseRemoteConfig() }, { component.getRemoteConfigService() },
            { component.getVerseAlarmProvider() }, { component.getFirebaseAnalytics() }, { component.getAppDatabase() },
            { DaggerDevoutApp_HiltComponents_SingletonC.getUserPropertiesManager(component) },
            { DaggerDevoutApp_HiltComponents_SingletonC.getAdmobExposeChecker(component) },
            { DaggerDevoutApp_HiltComponents_SingletonC.getAdmobLoadService(component) },
            { DaggerDevoutApp_HiltComponents_SingletonC.getPrayerHistoryDao(component) },
            { DaggerDevoutApp_HiltComponents_SingletonC.getInduceNotificationProvider(component) },
        )
        // Calls each accessor twice. assertSame fails if either call builds a new object.
        singletons.forEach { get -> assertSame(get(), get()) }
        // generatedComponent must return the same component that supplied the singletons above.
        assertSame(component, app.generatedComponent())
    }

    @Test
    fun theAppsStartCreatesTheNotificationChannels() {
        // Reads the channels without starting any activity, so they must come from the
        // application's own start.
        val channels = app.getSystemService(NotificationManager::class.java).notificationChannels.map { it.id }
        listOf(R.string.notification_channel_id_routine, R.string.reminder_morning_channel_id, R.string.reminder_afternoon_channel_id)
            .forEach { assertTrue(app.getString(it) in channels) }
    }

    @Test
    fun anActivityGetsEveryViewModelThroughHilt() {
        // Only create() runs, so the activity is attached to Hilt but never started or resumed.
        val activity = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        val provider = ViewModelProvider(activity)
        val viewModels = listOf<Class<out ViewModel>>(
            AlarmSettingViewModel::class.java, BibleSelectViewModel::class.java, BibleViewModel::class.java,
            HistoryDetailViewModel::class.java, HistoryViewModel::class.java, HomeViewModel::class.java,
            MainViewModel::class.java, PrayerViewModel::class.java, ShareViewModel::class.java,
            SplashViewModel::class.java, VerseEditViewModel::class.java,
        )
        viewModels.forEach { cls ->
            val viewModel = provider[cls]
            assertNotNull(viewModel)
            // Checks the factory returned the requested type and not some other view model.
            assertTrue(cls.isInstance(viewModel))
        }
    }
}
