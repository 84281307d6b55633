/*
 * Drives the app's alarms, reminders and re-engagement jobs end to end in Robolectric, then reads
 * the results back from the shadow AlarmManager, NotificationManager and JobScheduler. Each test
 * sets preferences through the Hilt singleton component and then starts main with
 * StartTest.startMain, sends a broadcast or works the UI. It compares scheduled times with at(),
 * which turns a local wall-clock time into epoch millis in the zone chosen by tenInTheMorning.
 * Since that zone puts the clock at 10:xx, expected times before 10:00 fall on the next day and
 * later ones on the same day. Each action is followed by AppStart.settle, so queued looper work
 * runs before the asserts.
 */
package team.pitstops.devout.alarm

import android.app.AlarmManager
import android.app.KeyguardManager
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.media.AudioManager
import android.media.MediaPlayer
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import team.pitstops.devout.AppStart
import team.pitstops.devout.DaggerDevoutApp_HiltComponents_SingletonC
import team.pitstops.devout.DevoutApp
import team.pitstops.devout.DevoutTestRunner
import team.pitstops.devout.R
import team.pitstops.devout.databinding.DialogFragmentRepeatSettingBinding
import team.pitstops.devout.databinding.FragmentAlarmSettingBinding
import team.pitstops.devout.databinding.FragmentAlarmTimeSettingBinding
import team.pitstops.devout.databinding.FragmentMoreBinding
import team.pitstops.devout.databinding.ActivityAlarmInstructionBinding
import team.pitstops.devout.databinding.ActivityAlarmSettingBinding
import team.pitstops.devout.databinding.ActivityAlarmVerseBinding
import team.pitstops.devout.models.AlarmPeriod
import team.pitstops.devout.models.AlarmProperties
import team.pitstops.devout.models.Meridiem
import team.pitstops.devout.models.PrayerForm
import team.pitstops.devout.models.PrayerSession
import team.pitstops.devout.models.entities.PrayerHistory
import team.pitstops.devout.start.StartTest
import team.pitstops.devout.ui.alarm.AlarmInstructionActivity
import team.pitstops.devout.ui.alarm.AlarmVerseActivity
import team.pitstops.devout.ui.alarm.AlarmVerseSettingActivity
import team.pitstops.devout.ui.main.MainActivity
import team.pitstops.devout.ui.prayer.PrayerActivity
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone

/** Verse alarms, the check-in reminder, the re-engagement jobs and the reboot restore. */
@RunWith(DevoutTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AlarmTest {

    /**
     * The runner creates this application from the manifest, so the cast holds as long as the
     * manifest names DevoutApp.
     */
    private val app = RuntimeEnvironment.getApplication() as DevoutApp
    /**
     * A getter, not a stored value, so each use asks the app for its current generated component.
     */
    private val component get() = app.generatedComponent() as DaggerDevoutApp_HiltComponents_SingletonC
    private val preferences get() = component.getPreferences()
    private val alarmManager get() = app.getSystemService(AlarmManager::class.java)
    /**
     * Holds the JVM default zone from before the test so that restore can put it back.
     */
    private lateinit var zone: TimeZone

    /** The clock is fixed by the zone: the JVM's default time zone is chosen so that it is now 10:xx there. */
    @Before
    fun tenInTheMorning() {
        // Saved before the change below, because TimeZone.setDefault is JVM-wide and would
        // otherwise leak into later test classes.
        zone = TimeZone.getDefault()
        // Picks the whole-hour offset in -12..+11 that turns the current UTC hour into 10. For UTC
        // 03:xx, floorMod(19, 24) - 12 = 7 gives GMT+07:00. For UTC 20:xx, floorMod(2, 24) - 12 =
        // -10 gives GMT-10:00.
        val offset = Math.floorMod(10 - ZonedDateTime.now(ZoneOffset.UTC).hour + 12, 24) - 12
        // %+03d always writes the sign and pads to two digits, as in "GMT+07:00" or "GMT-10:00",
        // which is the custom-ID form TimeZone.getTimeZone accepts.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)))
        // Marks onboarding and the default alarm setting as done before any test starts the app.
        preferences.isDoneOnBoarding = true
        preferences.isDoneDefaultAlarmSetting = true
    }

    @After
    fun restore() {
        TimeZone.setDefault(zone)
        // Drops the computation-scheduler handler that one test installs, so later tests get real
        // RxJava schedulers again.
        RxJavaPlugins.reset()
    }

    @Test
    fun theStartSchedulesEachAlarmAtItsStoredTimeAndNoneThatIsOff() {
        // 7:15 AM is earlier than the 10:xx clock, so it is expected tomorrow. The 3:30 PM
        // check-in is expected today, at 15:30.
        preferences.todayVerseAlarmProperties = AlarmProperties(7, 15, Meridiem.AM)
        preferences.afternoonCheckInAlarmOn = true
        preferences.afternoonCheckInAlarmProperties = AlarmProperties(3, 30, Meridiem.PM)
        preferences.bedTimeVerseAlarmOn = false
        preferences.afternoonCheckInLocked = false
        StartTest.startMain()

        // The bedtime alarm is off, so no 1002 entry may appear. Request code 2001 is expected at
        // noon today once afternoonCheckInLocked is false.
        assertEquals(
            mapOf(1001 to at(7, 15, days = 1), 1003 to at(15, 30), 2001 to at(12, 0)),
            alarms().mapValues { it.value.triggerAtMs }
        )
    }

    @Test
    fun aMorningAlarmOnItsDayOpensTheAlarmScreenWhichOpensMainAndThePrayer() {
        StartTest.startMain()
        // After the alarm fires, the receiver's work must start the verse screen and also post a
        // notification whose full-screen intent targets that same screen.
        fire(1001)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(AlarmVerseActivity::class.java.name, started.component!!.className)
        assertEquals(started.component, shadowOf(notifications().single().fullScreenIntent).savedIntent.component)

        // Builds the screen with the keyguard locked, as when an alarm fires on a locked phone.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        // ShadowMediaPlayer needs media info for every data source. This gives each one a 60 s
        // duration and no preparation delay, and the create listener captures whichever player the
        // screen builds.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        var player: MediaPlayer? = null
        ShadowMediaPlayer.setCreateListener { created, _ -> player = created }
        // The computation scheduler is replaced by a TestScheduler, so Rx timers on it advance
        // only when advanceTimeBy moves virtual time, as in the 10 s step below.
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val audio = app.getSystemService(AudioManager::class.java)
        // The stream starts at 5, so the expected 7 is two raised steps.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
        val controller = Robolectric.buildActivity(AlarmVerseActivity::class.java, started).setup()
        val screen = controller.get()
        clock.advanceTimeBy(10, TimeUnit.SECONDS)
        AppStart.settle()
        assertTrue(player!!.isPlaying && player!!.isLooping)
        shadowOf(player).invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE // as a device does
        controller.pause().stop() // the screen goes off and on again
        assertFalse(player!!.isPlaying)
        controller.start().resume()
        assertTrue(player!!.isPlaying)
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC)) // one step at once, one after 10 s
        // The activity's layout root is the first child of android.R.id.content, and its data
        // binding is read from that view.
        val binding = DataBindingUtil.getBinding<ActivityAlarmVerseBinding>(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        binding.clockLabel.performClick()

        val prayer = shadowOf(app).nextStartedActivity // the last started, on top of main
        val main = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(PrayerActivity::class.java.name, prayer.component!!.className)
        // The prayer opens in the morning-verse form, passed as a PrayerSession parcelable under
        // EXTRA_PRAYER_SESSION.
        assertEquals(PrayerForm.MORNING_VERSE, prayer.getParcelableExtra<PrayerSession>("EXTRA_PRAYER_SESSION")!!.type)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun anAlarmWhoseRepeatLeavesOutTodayDoesNothing() {
        // Chooses the repeat period that excludes today. On a Saturday or Sunday it is WEEKDAYS,
        // otherwise WEEKENDS.
        val weekend = LocalDate.now().dayOfWeek in setOf(DayOfWeek.SATURDAY, DayOfWeek.SUNDAY)
        preferences.todayVerseAlarmProperties = AlarmProperties(8, 0, Meridiem.AM, if (weekend) AlarmPeriod.WEEKDAYS else AlarmPeriod.WEEKENDS)
        StartTest.startMain()
        fire(1001)
        // Firing on an excluded day must start no activity.
        assertNull(shadowOf(app).nextStartedActivity)
        // The 8:00 alarm stays scheduled for tomorrow, the next time after the 10:xx clock.
        assertEquals(at(8, 0, days = 1), alarms()[1001]!!.triggerAtMs)
    }

    @Test
    fun theCheckInBroadcastPostsItsNotification() {
        preferences.afternoonCheckInLocked = false
        StartTest.startMain()
        // Fires the noon check-in. afternoonCheckInLocked is false above, which the schedule test
        // shows is needed for 2001 to exist.
        fire(2001)

        val notification = notifications().single()
        // The notification title is read from the "android.title" extra, which is where
        // Notification.EXTRA_TITLE is stored.
        assertEquals(app.getString(R.string.afternoon_notification_title), notification.extras.getString("android.title"))
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(PrayerActivity::class.java.name, opens.component!!.className)
        assertEquals(PrayerForm.AFTERNOON_CHECKIN, opens.getParcelableExtra<PrayerSession>("EXTRA_PRAYER_SESSION")!!.type)
    }

    @Test
    fun aSwitchTurnedOffInTheSettingsCancelsItsAlarm() {
        val main = StartTest.startMain()
        // Confirms the bedtime alarm 1002 is scheduled before its switch is turned off.
        assertTrue(1002 in alarms())
        (openAlarmSettings(main).repeatList.getChildAt(2).findViewById<CompoundButton>(R.id.enabled_switch)).isChecked = false
        // Unchecking the switch only queues work, so settling is needed before the preference and
        // the alarm list reflect the change.
        AppStart.settle()
        assertFalse(preferences.bedTimeVerseAlarmOn)
        // Only the morning alarm 1001 remains, so the switch both saved bedtimeVerseAlarmOn as
        // false and cancelled 1002.
        assertEquals(setOf(1001), alarms().keys)
    }

    @Test
    fun aTimeAndRepeatSetInTheSettingsAreSavedAndRescheduled() {
        val main = StartTest.startMain()
        // Row 0 opens the time setting whose result lands in todayVerseAlarmProperties, as the
        // assert below checks.
        openAlarmSettings(main).repeatList.getChildAt(0).performClick()
        AppStart.settle()

        val timeSetting = StartTest.current(main)!!
        val picker = binding<FragmentAlarmTimeSettingBinding>(timeSetting)
        // Sets 6:45 directly on the picker, and the saved properties must read AM.
        picker.cancelableLayout.hours = 6
        picker.cancelableLayout.minutes = 45
        picker.cardView.performClick()
        AppStart.settle()
        // The repeat dialog is a child fragment found by its tag, and its row 2 maps to
        // AlarmPeriod.WEEKENDS.
        val repeat = binding<DialogFragmentRepeatSettingBinding>(timeSetting.childFragmentManager.findFragmentByTag("AlarmRepeatSettingDialogFragment")!!)
        repeat.repeatList.getChildAt(2).performClick()
        repeat.saveButton.performClick()
        AppStart.settle()
        picker.saveButton.performClick()
        AppStart.settle()

        assertEquals(AlarmProperties(6, 45, Meridiem.AM, AlarmPeriod.WEEKENDS), preferences.todayVerseAlarmProperties)
        // 6:45 comes before the 10:xx clock, so the alarm is rescheduled for tomorrow.
        assertEquals(at(6, 45, days = 1), alarms()[1001]!!.triggerAtMs)
    }

    @Test
    fun theBootReceiverSchedulesTheAlarmsAgain() {
        preferences.bedtimeVerseAlarmProperties = AlarmProperties(9, 30, Meridiem.PM)
        // Sends the boot broadcast without starting main, so only the boot receiver schedules.
        // 9:30 PM is expected today at 21:30, and the default 8:00 morning alarm tomorrow.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        AppStart.settle()
        assertEquals(mapOf(1001 to at(8, 0, days = 1), 1002 to at(21, 30)), alarms().mapValues { it.value.triggerAtMs })
    }

    @Test
    fun theStartSchedulesTheNewUserPushAtTenToTenTonight() {
        // Records the time before the start, which bounds how much later the job could have
        // computed its delay.
        val before = System.currentTimeMillis()
        StartTest.startMain()
        val job = app.getSystemService(JobScheduler::class.java).allPendingJobs.single()
        assertEquals(10001, job.id)
        assertEquals(0, job.extras.getInt("user_type_id"))
        // The delay to 21:50 was computed between before and now, so it lies between the two
        // differences. For example, before = 10:00:00 and now = 10:00:02 give a window of
        // 11h49m58s to 11h50m.
        assertTrue(job.minLatencyMillis in at(21, 50) - System.currentTimeMillis()..at(21, 50) - before)
    }

    @Test
    fun aPastPrayerSchedulesTheDormantAndChurnPushesFromItsDay() {
        // The prayer ran for 60 s and ended at 9:00 yesterday.
        val yesterday = at(9, 0, days = -1)
        runBlocking {
            DaggerDevoutApp_HiltComponents_SingletonC.getPrayerHistoryDao(component).insertPrayerHistory(
                PrayerHistory(prayerForm = PrayerForm.MORNING_VERSE, verses = "Psalms|23|1|The LORD is my shepherd.", prayerStartedAt = yesterday - 60_000, prayerEndedAt = yesterday)
            )
        }
        val before = System.currentTimeMillis()
        StartTest.startMain()
        val jobs = app.getSystemService(JobScheduler::class.java).allPendingJobs.associateBy { it.id }
        // Counted from the prayer's day (yesterday), job 10002 falls at 21:50 on its third day and
        // 10003 on its seventh, which are today + 2 and today + 6. Each uses the same before/now
        // window as the new-user push.
        assertTrue(jobs[10002]!!.minLatencyMillis in at(21, 50, days = 2) - System.currentTimeMillis()..at(21, 50, days = 2) - before)
        assertTrue(jobs[10003]!!.minLatencyMillis in at(21, 50, days = 6) - System.currentTimeMillis()..at(21, 50, days = 6) - before)
        assertEquals(2, jobs[10003]!!.extras.getInt("user_type_id"))
    }

    @Test
    fun theFirstAlarmSetupAfterANightPrayerSavesAndSchedulesIt() {
        // Starts with bedtime off so the setup itself must turn it on.
        preferences.bedTimeVerseAlarmOn = false
        val setup = confirmFirstSetup(PrayerForm.NIGHT_VERSE, 10, 15)

        assertTrue(preferences.bedTimeVerseAlarmOn)
        // The Night form turns the picked 10:15 into PM.
        assertEquals(AlarmProperties(10, 15, Meridiem.PM), preferences.bedtimeVerseAlarmProperties)
        // 22:15 is later than the 10:xx clock, so it is scheduled today.
        assertEquals(at(22, 15), alarms()[1002]!!.triggerAtMs)
        assertTrue(ShadowToast.getTextOfLatestToast().contains("10:15"))
        assertTrue(setup.isFinishing)
    }

    @Test
    fun theDrawOverAppsGuideOpensTheOverlaySettingsAndWarnsWhenStillMissing() {
        confirmFirstSetup(PrayerForm.MORNING_VERSE, 7, 0)
        // After a morning first setup, the next started activity must be the draw-over-apps guide.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(AlarmInstructionActivity::class.java.name, started.component!!.className)
        val guide = Robolectric.buildActivity(AlarmInstructionActivity::class.java, started).setup()
        guide.get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0).let { DataBindingUtil.getBinding<ActivityAlarmInstructionBinding>(it)!! }
            .layout.performClick()

        val settings = shadowOf(guide.get()).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.action)
        // The overlay settings screen is opened for this app's package through a "package:" data
        // URI.
        assertEquals("package:${app.packageName}", settings.dataString)
        // A cancelled result stands for the permission still missing. The guide must then finish,
        // and once it is destroyed the latest toast must be the failure warning.
        shadowOf(guide.get()).receiveResult(settings, Activity.RESULT_CANCELED, null)
        assertTrue(guide.get().isFinishing)
        guide.destroy()
        assertEquals(app.getString(R.string.apr_on_top_guide_failed), ShadowToast.getTextOfLatestToast())
    }

    /** As the Amen of a first [form] prayer does: opens the first alarm setup, picks [hours]:[minutes] and confirms. */
    private fun confirmFirstSetup(form: PrayerForm, hours: Int, minutes: Int): Activity {
        val main = StartTest.startMain()
        // start launches the setup and also returns its intent, which is used below to build the
        // activity under test.
        val intent = AlarmVerseSettingActivity.start(main, form)
        // Discards the start that was just recorded, so a later nextStartedActivity read sees only
        // what the setup itself starts.
        shadowOf(app).nextStartedActivity
        val setup = Robolectric.buildActivity(AlarmVerseSettingActivity::class.java, intent).setup().get()
        val binding = DataBindingUtil.getBinding<ActivityAlarmSettingBinding>(setup.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        binding.timePicker.hours = hours
        binding.timePicker.minutes = minutes
        // The confirm button saves the picked time and schedules the alarm, as the callers'
        // asserts check.
        binding.button.performClick()
        return setup
    }

    private fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /** Epoch millis of [hour]:[minute] local time, [days] from today. */
    private fun at(hour: Int, minute: Int, days: Long = 0): Long =
        LocalDateTime.of(LocalDate.now().plusDays(days), java.time.LocalTime.of(hour, minute)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    /** The scheduled alarm clocks by request code. */
    private fun alarms() = shadowOf(alarmManager).scheduledAlarms.associateBy { shadowOf(it.operation).requestCode }

    /** Fires the scheduled alarm of [requestCode] as AlarmManager would: its PendingIntent's broadcast. */
    private fun fire(requestCode: Int) {
        // Throws a NullPointerException if nothing is scheduled under that code.
        shadowOf(alarmManager).fireAlarm(alarms()[requestCode]!!)
        AppStart.settle()
    }

    /** Main → More → Settings → Verse alarm. */
    private fun openAlarmSettings(main: MainActivity): FragmentAlarmSettingBinding {
        // Each step changes fragments through queued work, so it settles before looking up the
        // next shown fragment.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.navigation_more
        AppStart.settle()
        binding<FragmentMoreBinding>(StartTest.current(main)!!).iconView.performClick()
        AppStart.settle()
        // The settings entry is found by its visible string rather than by an ID.
        rowWithText(StartTest.current(main)!!.requireView(), app.getString(R.string.more_verse_alarm)).performClick()
        AppStart.settle()
        return binding(StartTest.current(main)!!)
    }

    /**
     * Fails if the fragment's root view carries no data binding.
     */
    private fun <T : ViewDataBinding> binding(fragment: Fragment): T = DataBindingUtil.getBinding(fragment.requireView())!!

    /**
     * Walks up from the view showing the text to the first one with a click listener, which may be
     * that view itself. It throws if neither it nor any ancestor is clickable.
     */
    private fun rowWithText(root: View, text: String): View =
        generateSequence(root.findViewWithText(text)) { it.parent as? View }.first { it.hasOnClickListeners() }

    /**
     * Throws NoSuchElementException when no view under the receiver shows the text.
     */
    private fun View.findViewWithText(text: String): View = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first()
}
