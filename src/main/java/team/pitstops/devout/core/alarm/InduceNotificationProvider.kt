package team.pitstops.devout.core.alarm

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle
import androidx.annotation.StringRes
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import team.pitstops.devout.service.InduceNotificationService
import timber.log.Timber

class InduceNotificationProvider @Inject constructor(
    private val appContext: Context
) {

    companion object {
        const val NEW_USER_JOB_ID = 10001
        const val DORMANT_USER_JOB_ID = 10002
        const val CHURN_USER_JOB_ID = 10003

        const val WINDOW_START_HR = 21
        const val WINDOW_START_MIN = 50
    }

    enum class UserType(
        val id: Int,
        val jobId: Int,
        val intervalInDay: Long,
        @StringRes val titleRes: Int
    ) {

        NEW(
            id = 0,
            jobId = NEW_USER_JOB_ID,
            intervalInDay = 0,
            titleRes = 2131886279
        ),
        DORMANT(
            id = 1,
            jobId = DORMANT_USER_JOB_ID,
            intervalInDay = 3,
            titleRes = 2131886278
        ),
        CHURN(
            id = 2,
            jobId = CHURN_USER_JOB_ID,
            intervalInDay = 7,
            titleRes = 2131886276
        );

        companion object
    }

    val jobScheduler: JobScheduler
        get() = appContext.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

    /**
     * Uses JobScheduler to schedule the inducing notification jobs for churned and dormant
     * users, relative to the user's last prayer. The dormant job is only scheduled when the
     * churn job could be scheduled.
     */
    fun scheduleNotifications(lastPrayerTimeInMillis: Long) {
        val lastPrayerDateTime = ZonedDateTime.ofInstant(
            Instant.ofEpochMilli(lastPrayerTimeInMillis), ZoneId.systemDefault()
        ).toLocalDateTime()

        // The churn window lies four days after the dormant one, so a passed churn window means
        // the dormant one has passed too. Returning here skips both.
        jobScheduler.schedule(createJobInfo(UserType.CHURN, lastPrayerDateTime) ?: return)
        jobScheduler.schedule(createJobInfo(UserType.DORMANT, lastPrayerDateTime) ?: return)
    }

    /**
     * Returns a [JobInfo] which triggers at 9:50 PM, [UserType.intervalInDay] days after the day
     * of the user's last prayer, or null when that time has already passed. For new users a
     * passed window is moved to the following day instead.
     */
    fun createJobInfo(userType: UserType, lastPrayerDateTime: LocalDateTime?): JobInfo? {
        // Uses the system default zone, the same zone used to turn the last prayer into local
        // time.
        val currentDateTime = LocalDateTime.now()
        val windowStart = lastPrayerDateTime?.let {
            val date = LocalDate.of(
                it.year,
                it.monthValue,
                it.dayOfMonth
            )
            LocalDateTime.of(date, LocalTime.of(0, 0)) // Start of the last prayer's day
        } ?: LocalDate.now().atStartOfDay() // First time use

        // Example: last prayer at 14:10 on day D for DORMANT gives a window of D+3 at 21:50. For
        // NEW it is 21:50 on day D itself.
        val window = windowStart.plusDays(userType.intervalInDay)
            .plusHours(WINDOW_START_HR.toLong())
            .plusMinutes(WINDOW_START_MIN.toLong())

        // -1 is the "do not schedule" marker tested below.
        var latency: Long = -1
        if (currentDateTime < window) {
            latency = Duration.between(currentDateTime, window).toMillis()
        } else if (userType == UserType.NEW) {
            latency = Duration.between(currentDateTime, window.plusDays(1)).toMillis()
        }

        return if (latency != -1L) {
            Timber.d("latency: ${Duration.ofMillis(latency)}")
            // The job may start at the window and must run within five minutes of it. For example,
            // it runs between 21:50 and 21:55.
            val windowWidth = TimeUnit.MINUTES.toMillis(5)
            // Each user type has its own job id, so scheduling the same type again replaces its
            // pending job instead of adding a second one.
            JobInfo.Builder(
                userType.jobId,
                ComponentName(appContext, InduceNotificationService::class.java)
            ).setExtras(
                PersistableBundle().apply { putInt("user_type_id", userType.id) }
            )
                .setMinimumLatency(latency)
                .setOverrideDeadline(latency + windowWidth)
                .build()
        } else null
    }

}
