/*
 * Handles each reminder alarm broadcast. It reads the reminder type from the intent and
 * reschedules every reminder through verseAlarmProvider. It then either posts a plain afternoon
 * check-in notification, when the intent is flagged as not an alarm, or checks that type's
 * preference switch and day-of-week period before starting AlarmVerseActivity. On API 26 and above
 * without overlay permission it also posts a full-screen notification that opens the same
 * activity. The Hilt base class fills the injected fields inside super.onReceive, so they are only
 * used after that call.
 */
package team.pitstops.devout.receiver

import android.app.Activity
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.PowerManager
import android.view.WindowManager

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar

import javax.inject.Inject

import kotlin.random.Random

import team.pitstops.devout.R
import team.pitstops.devout.core.alarm.VerseAlarmProvider
import team.pitstops.devout.extensions.canDrawOverlays
import team.pitstops.devout.models.AlarmPeriod
import team.pitstops.devout.models.PrayerForm
import team.pitstops.devout.models.PrayerSession
import team.pitstops.devout.models.ReminderType
import team.pitstops.devout.persistence.preferences.Preferences
import team.pitstops.devout.ui.alarm.AlarmVerseActivity
import team.pitstops.devout.ui.prayer.PrayerActivity
import team.pitstops.devout.ui.prayer.PrayerPath
import team.pitstops.devout.utils.NotificationUtils

import timber.log.Timber

@AndroidEntryPoint
class VerseAlarmReceiver : Hilt_VerseAlarmReceiver() {
    @Inject lateinit var preferences: Preferences
    @Inject lateinit var verseAlarmProvider: VerseAlarmProvider

    companion object {
        const val EXTRA_REMINDER_TYPE = "EXTRA_REMINDER_TYPE"
        const val EXTRA_IS_ALARM = "EXTRA_IS_ALARM"
    }

    /**
     * Uses the device's current time zone and clock and is true only on Saturday and Sunday, so
     * WEEKDAYS means Monday to Friday.
     */
    fun isWeekend(): Boolean {
        val day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        return day == Calendar.SATURDAY || day == Calendar.SUNDAY
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // A missing extra falls back to MORNING_VERSE, but a string that names no ReminderType
        // makes valueOf throw.
        val reminderType = intent.getStringExtra(EXTRA_REMINDER_TYPE)?.let { ReminderType.valueOf(it) }
                ?: ReminderType.MORNING_VERSE


        Timber.d("onReceive: $reminderType")

        //Renew The next reminders
        verseAlarmProvider.scheduleAllReminders()

        // Short-Circuit if it's afternoon and the notification is off
        if (reminderType == ReminderType.AFTERNOON_CHECK_IN && !preferences.afternoonNotiOn) {
            // Rescheduling has already run, so this return only drops the current occurrence.
            return
        }

        // Verse Reminder Shortcut
        if (!intent.getBooleanExtra(EXTRA_IS_ALARM, true)) {
            // EXTRA_IS_ALARM defaults to true, so only an explicit false lands here. The
            // notification is always the afternoon check-in, whatever reminderType holds, and this
            // path skips the per-type alarm switches and the wake lock.
            val notificationManager = NotificationUtils.createNotificationChannels(context)
            val builder = NotificationUtils.createReminderNotification(context, ReminderType.AFTERNOON_CHECK_IN)
            val notificationIntent = PrayerActivity.createIntent(context, PrayerSession(PrayerForm.AFTERNOON_CHECKIN), PrayerPath.ALARM)
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            notificationIntent.putExtra("EXTRA_REASON", "afternoon_reminder")
            // FLAG_UPDATE_CURRENT refreshes the extras of an existing matching PendingIntent, and
            // FLAG_IMMUTABLE stops other apps from altering it.
            val pi = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            builder
                    .setSmallIcon(R.mipmap.ic_launcher_round)
                    .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher_round))
                    .setContentIntent(pi)
                    .setColor(ContextCompat.getColor(context, R.color.colorPushNotification))
                    .setAutoCancel(true)

            val notification = builder.build()

            // A random id makes each post a separate notification instead of replacing an earlier
            // one; a null manager posts nothing.
            notificationManager?.notify(Random.nextInt(), notification)
            return
        }

        // Each type has its own alarm switch, so an afternoon check-in needs both afternoonNotiOn
        // and afternoonCheckInAlarmOn to reach the activity.
        if (reminderType == ReminderType.MORNING_VERSE && !preferences.todayVerseAlarmOn) {
            return
        }

        if (reminderType == ReminderType.AFTERNOON_CHECK_IN && !preferences.afternoonCheckInAlarmOn) {
            return
        }

        if (reminderType == ReminderType.NIGHT_VERSE && !preferences.bedTimeVerseAlarmOn) {
            return
        }

        val wakeLock = (context.applicationContext
                .getSystemService(Context.POWER_SERVICE) as PowerManager)
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Devout::Wakelock")
        // The 100000 ms timeout releases the partial wake lock after 100 seconds.
        wakeLock.acquire(100000)

        if (context is Activity) {
            // show above lock screen and turn screen on
            context.window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }



        // The when has no else branch, so a new ReminderType value needs its own branch here.
        val period = when(reminderType){
            ReminderType.MORNING_VERSE -> preferences.todayVerseAlarmProperties.alarmPeriod
            ReminderType.AFTERNOON_CHECK_IN -> preferences.afternoonCheckInAlarmProperties.alarmPeriod
            ReminderType.NIGHT_VERSE -> preferences.bedtimeVerseAlarmProperties.alarmPeriod
        }

        // For example, a WEEKDAYS alarm firing on Saturday gives false, so nothing is shown,
        // although the next reminders are already scheduled.
        val shouldSchedule = when{
            period == AlarmPeriod.EVERYDAY -> true
            period == AlarmPeriod.WEEKDAYS && !isWeekend() -> true
            period == AlarmPeriod.WEEKENDS && isWeekend() -> true
            else -> false
        }

        if(shouldSchedule) {
            val notificationIntent = Intent(context, AlarmVerseActivity::class.java)
            notificationIntent.putExtra(EXTRA_REMINDER_TYPE, reminderType)
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(notificationIntent)
            // Below API 26, or with overlay permission granted, starting the activity is the only
            // step taken.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O || context.canDrawOverlays()){
                return // no notifications needed
            } else {
                // API 26+: also post a full-screen notification
                notificationIntent.putExtra("EXTRA_REASON", reminderType.reason)

                // Without a notification manager, the receiver only starts the activity and then
                // returns.
                val notificationManager = NotificationUtils.createNotificationChannels(context) ?: return
                val builder = NotificationUtils.createReminderNotification(context, reminderType)

                // EXTRA_REASON was added after startActivity, so only a tap on this notification
                // passes it to the activity.
                val pi = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                // Auto-cancel is off, so tapping the notification does not dismiss it.
                builder.setSmallIcon(R.mipmap.ic_launcher_round)
                        .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher_round))
                        .setContentIntent(pi)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setCategory(Notification.CATEGORY_REMINDER)
                        .setColor(ContextCompat.getColor(context, R.color.colorPushNotification))
                        .setFullScreenIntent(pi, true)
                        .setAutoCancel(false)
                        .setSound(null)
                notificationManager.notify(Random.nextInt(), builder.build())
            }
        }

    }
}
