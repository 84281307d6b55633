/*
 * Runs as a scheduled job that posts one re-engagement notification opening MainActivity. The
 * job's extras carry a user type id, which picks the notification title and the reason extra
 * passed to the activity. All the work finishes inside onStartJob, so the job reports no pending
 * work and asks for no retry.
 */
package team.pitstops.devout.service

import android.app.PendingIntent
import android.app.job.JobParameters
import android.content.Intent
import android.graphics.BitmapFactory

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import dagger.hilt.android.AndroidEntryPoint

import kotlin.random.Random

import team.pitstops.devout.R
import team.pitstops.devout.core.alarm.InduceNotificationProvider.UserType
import team.pitstops.devout.ui.main.MainActivity
import team.pitstops.devout.utils.NotificationUtils

@AndroidEntryPoint
class InduceNotificationService : Hilt_InduceNotificationService() {

    override fun onStartJob(params: JobParameters?): Boolean {
        // With null params or null extras, nothing is posted and the job still returns false.
        params?.let {parameter ->
            parameter.extras?.let {
                val userTypeId = it.getInt("user_type_id")

                // An unknown id falls back to UserType.NEW. Bundle.getInt returns 0 for a missing
                // key, so a missing id also maps to NEW unless some type has id 0.
                val userType: UserType = UserType.values().firstOrNull { type -> type.id == userTypeId } ?: UserType.NEW

                val notificationManager = NotificationUtils.createNotificationChannels(this)

                val notificationIntent = Intent(this, MainActivity::class.java)
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val reason = when(userType){
                    UserType.NEW -> {"new_user_push"}
                    UserType.DORMANT -> {"dormant_user_push"}
                    UserType.CHURN -> {"churn_user_push"}
                }
                notificationIntent.putExtra("EXTRA_REASON", reason)
                // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes
                // its reason extra on each run.
                val pi = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

                val builder = NotificationCompat.Builder(this, getString(R.string.reminder_notification_channel_id))
                builder
                        .setSmallIcon(R.mipmap.ic_launcher_round)
                        .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher_round))
                        .setContentTitle(getString(userType.titleRes))
                        .setContentText(getString(R.string.open_devout_now))
                        .setColor(ContextCompat.getColor(this, R.color.colorPushNotification))
                        .setContentIntent(pi)
                        .setAutoCancel(true)
                val notification = builder.build()
                notificationManager?.notify(Random.nextInt(), notification)

            }
        }
        // Returning false tells JobScheduler the work is already done, so jobFinished is not
        // needed. The false from onStopJob means a stopped job is not rescheduled.
        return false
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        return false
    }
}
