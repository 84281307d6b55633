/*
 * Schedules verse reminders and a daily noon afternoon check-in as AlarmManager alarm clocks, each
 * delivered as a broadcast to VerseAlarmReceiver that carries the reminder type and whether it is
 * an alarm. createPendingIntent builds every PendingIntent, so a later cancel with the same type
 * and request code matches the one that was set. scheduleAllReminders reads each reminder's switch
 * and time from Preferences, registers or cancels it, and then handles the check-in.
 */
package team.pitstops.devout.core.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import team.pitstops.devout.firebase.RemoteConfigService
import team.pitstops.devout.models.AlarmProperties
import team.pitstops.devout.models.ReminderType
import team.pitstops.devout.persistence.preferences.Preferences
import team.pitstops.devout.receiver.VerseAlarmReceiver
import timber.log.Timber

class VerseAlarmProvider(
    private val context: Context,
    private val alarmManager: AlarmManager,
    val preferences: Preferences,
    val remoteConfigService: RemoteConfigService,
) {
    /**
     * The request code and the action set from the reminder type together tell PendingIntents
     * apart; extras take no part in that matching.
     */
    private fun createPendingIntent(
        reminderType: ReminderType,
        alarmId: Int,
        isAlarm: Boolean
    ): PendingIntent {
        val intent = Intent(context, VerseAlarmReceiver::class.java).apply {
            putExtra(VerseAlarmReceiver.EXTRA_REMINDER_TYPE, reminderType.name)
            putExtra(VerseAlarmReceiver.EXTRA_IS_ALARM, isAlarm)
            action = reminderType.name
        }

        return PendingIntent.getBroadcast(context, alarmId, intent, PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * The check-in fires at the next 12:00 local time, so at 12:30 it is set for tomorrow's noon
     * and at 11:59 for today's noon.
     */
    fun scheduleAfternoonCheckIn() {
        val reminderType = ReminderType.AFTERNOON_CHECK_IN

        // The intent is built before the branch so the cancel path matches the same request code
        // 2001 and action.
        val intent = createPendingIntent(reminderType, 2001, false)
        if (!preferences.afternoonCheckInLocked && preferences.afternoonNotiOn) {
            val now = LocalDateTime.now()
            val date = if (now.hour >= 12)
                LocalDate.now().atStartOfDay().withHour(12).plusDays(1)
            else LocalDate.now().atStartOfDay().withHour(12)
            // The local date-time is turned into epoch millis through the device's current zone.
            val firingTime = ZonedDateTime.of(date, ZoneId.systemDefault()).toInstant().toEpochMilli()
            val alarmClockInfo =
                AlarmManager.AlarmClockInfo(
                    firingTime, intent
                )
            alarmManager.setAlarmClock(
                alarmClockInfo,
                intent
            )
        } else {
            // A locked check-in or a notification turned off cancels the pending check-in.
            alarmManager.cancel(intent)
        }
    }

    /**
     * With register false, only the alarm built from the same type and its alarmId is cancelled.
     */
    fun scheduleReminder(
        reminderType: ReminderType,
        alarmProperty: AlarmProperties,
        register: Boolean
    ) {
        if (register) {
            val hours = alarmProperty.get24Hour
            val minutes = alarmProperty.getMinutes
            // get24Hour must return 0..23 and minutes 0..59, or atTime throws a
            // DateTimeException.
            val date = LocalDate.now().atTime(hours, minutes)
            val intent = createPendingIntent(reminderType, reminderType.alarmId, true)
            // A time that has already passed today fires tomorrow
            val firingDate = if (date < LocalDateTime.now()) date.plusDays(1) else date
            val time = ZonedDateTime.of(firingDate, ZoneId.systemDefault()).toInstant().toEpochMilli()
            val alarmClockInfo =
                AlarmManager.AlarmClockInfo(
                    time,
                    intent
                )
            alarmManager.setAlarmClock(
                alarmClockInfo,
                intent
            )

            Timber.d("${reminderType.name} Reminder: [hours:$hours, minutes:$minutes, meridiem:${alarmProperty.meridiem}")
        } else {
            val intent = createPendingIntent(reminderType, reminderType.alarmId, true)
            alarmManager.cancel(intent)

            Timber.d("Canceled ${reminderType.name} Reminder")
        }
    }

    /**
     * The afternoon check-in type is set twice: as a user-timed alarm with its own alarmId, and as
     * the fixed noon check-in with request code 2001.
     */
    fun scheduleAllReminders() {
        scheduleReminder(
            ReminderType.MORNING_VERSE,
            preferences.todayVerseAlarmProperties,
            preferences.todayVerseAlarmOn
        )
        scheduleReminder(
            ReminderType.AFTERNOON_CHECK_IN,
            preferences.afternoonCheckInAlarmProperties,
            preferences.afternoonCheckInAlarmOn
        )
        scheduleReminder(
            ReminderType.NIGHT_VERSE,
            preferences.bedtimeVerseAlarmProperties,
            preferences.bedTimeVerseAlarmOn
        )
        scheduleAfternoonCheckIn()
    }
}
