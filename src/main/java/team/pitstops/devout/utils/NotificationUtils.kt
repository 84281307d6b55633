/*
 * Builds reminder notifications and registers the channels they post to.
 * createReminderNotification maps a ReminderType to title, body and channel id string resources
 * and returns a builder with a big-text style. The builder only names its channel by id, so on API
 * 26 and later createNotificationChannels must have registered that id. That method creates a
 * routine group with one channel and a reminder group with four channels. Every channel is high
 * importance, vibrates and uses the notification light color, with sound off. Below API 26 it only
 * fetches the NotificationManager and returns it.
 */
package team.pitstops.devout.utils

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import team.pitstops.devout.R
import team.pitstops.devout.models.ReminderType

/**
 * Notification related utility methods.
 */
object NotificationUtils {

    /**
     * Creates a basic reminder notification according to the given [reminderType].
     */
    fun createReminderNotification(context: Context, reminderType: ReminderType): NotificationCompat.Builder {
        // This when is an expression without an else, so a new ReminderType value will not compile
        // until it gets a branch here. Each channel id must match one registered in
        // createNotificationChannels.
        var (title, body, channelId) = when (reminderType) {
            ReminderType.MORNING_VERSE -> {
                Triple(
                    context.getString(R.string.morning_notification_title),
                    context.getString(R.string.morning_notification_body),
                    context.getString(R.string.reminder_morning_channel_id),
                )
            }
            ReminderType.AFTERNOON_CHECK_IN -> {
                Triple(
                    context.getString(R.string.afternoon_notification_title),
                    context.getString(R.string.afternoon_notification_body),
                    context.getString(R.string.reminder_afternoon_channel_id),
                )
            }
            // NIGHT_VERSE uses the evening strings and the evening channel.
            ReminderType.NIGHT_VERSE -> {
                Triple(
                    context.getString(R.string.evening_notification_title),
                    context.getString(R.string.evening_notification_body),
                    context.getString(R.string.reminder_evening_channel_id),
                )
            }
        }

        // The builder is returned unbuilt, with no icon or tap action set, so the caller finishes
        // it and posts it.
        return NotificationCompat.Builder(context, channelId).apply {
            setContentTitle(title)
            setContentText(body)
            // The big-text style lets the expanded view show the full body, and it repeats the
            // title so the expanded header matches.
            setStyle(NotificationCompat.BigTextStyle().also {
                it.bigText(body)
                it.setBigContentTitle(title)
            })
        }
    }

    /**
     * Creates channels to be sourced from when creating notifications.
     */
    fun createNotificationChannels(context: Context) : NotificationManager? {
        // getSystemService can return null. In that case no channels are created and null is
        // returned.
        val notificationManager = ContextCompat.getSystemService(context, NotificationManager::class.java)
        notificationManager?.apply {
            // Notification channels and groups exist only from Android O, so older versions skip
            // straight to the return.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Routine Notification Group
                notificationManager.createNotificationChannelGroup(
                    NotificationChannelGroup(
                        context.getString(R.string.notification_channel_group_id_routine),
                        context.getString(R.string.notification_channel_group_routine)
                    )
                )
                // Re-creating a channel with an existing id does not change its importance,
                // vibration, lights or sound on a device that already has it, so edits to these
                // settings only reach fresh channels.
                notificationManager.createNotificationChannel(
                    NotificationChannel(
                        context.getString(R.string.notification_channel_id_routine),
                        context.getString(R.string.notification_channel_routine),
                        NotificationManager.IMPORTANCE_HIGH
                    ).apply {
                        group = context.getString(R.string.notification_channel_group_id_routine)

                        // common config
                        enableVibration(true)
                        enableLights(true)
                        lightColor = ContextCompat.getColor(context, R.color.colorNotificationLight)
                        // Passing a null sound makes the channel silent while it still vibrates
                        // and lights up.
                        setSound(null, null)
                    }
                )

                // Reminder Notification Group
                notificationManager.createNotificationChannelGroup(
                    NotificationChannelGroup(
                        context.getString(R.string.notification_channel_group_id_reminder),
                        context.getString(R.string.notification_channel_group_reminder)
                    )
                )

                // create channels to add to group
                val reminderChannels = listOf(
                    NotificationChannel(
                        context.getString(R.string.reminder_morning_channel_id),
                        context.getString(R.string.reminder_morning_channel_name),
                        NotificationManager.IMPORTANCE_HIGH,
                    ).apply {
                        group = context.getString(R.string.notification_channel_group_id_reminder)

                        // common config
                        enableVibration(true)
                        enableLights(true)
                        lightColor = ContextCompat.getColor(context, R.color.colorNotificationLight)
                        setSound(null, null)
                    },
                    NotificationChannel(
                        context.getString(R.string.reminder_afternoon_channel_id),
                        context.getString(R.string.reminder_afternoon_channel_id),
                        NotificationManager.IMPORTANCE_HIGH,
                    ).apply {
                        group = context.getString(R.string.notification_channel_group_id_reminder)

                        // common config
                        enableVibration(true)
                        enableLights(true)
                        lightColor = ContextCompat.getColor(context, R.color.colorNotificationLight)
                        setSound(null, null)
                    },
                    NotificationChannel(
                        context.getString(R.string.reminder_evening_channel_id),
                        context.getString(R.string.reminder_evening_channel_name),
                        NotificationManager.IMPORTANCE_HIGH
                    ).apply {
                        group = context.getString(R.string.notification_channel_group_id_reminder)

                        // common config
                        enableVibration(true)
                        enableLights(true)
                        lightColor = ContextCompat.getColor(context, R.color.colorNotificationLight)
                        setSound(null, null)
                    },
                    NotificationChannel(
                        context.getString(R.string.notification_channel_id_test_notification),
                        context.getString(R.string.notification_channel_name_test_notification),
                        NotificationManager.IMPORTANCE_HIGH
                    ).apply {
                        group = context.getString(R.string.notification_channel_group_id_reminder)

                        // common config
                        enableVibration(true)
                        enableLights(true)
                        lightColor = ContextCompat.getColor(context, R.color.colorNotificationLight)
                        setSound(null, null)
                    }
                )

                // All four reminder-group channels are registered in a single call.
                notificationManager.createNotificationChannels(reminderChannels)
            }
        }


        // The caller gets the manager back for posting, or null when the service was unavailable.
        return notificationManager
    }

}
