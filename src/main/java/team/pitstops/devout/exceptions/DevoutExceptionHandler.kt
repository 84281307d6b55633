package team.pitstops.devout.exceptions

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Process
import com.skydoves.bundler.bundleOf
import java.io.PrintWriter
import java.io.StringWriter
import java.util.Locale
import kotlin.system.exitProcess
import team.pitstops.devout.ui.exception.ExceptionActivity
import team.pitstops.devout.ui.exception.ExceptionReInstallActivity
import team.pitstops.devout.ui.exception.UNCAUGHT_HANDLER_EXCEPTION
import team.pitstops.devout.ui.exception.UNCAUGHT_HANDLER_MESSAGE

/**
 * Sends uncaught exceptions to an error screen started from the last tracked activity, or to the
 * default handler when no activity is tracked.
 */
class DevoutExceptionHandler constructor(
    application: Application,
    defaultExceptionHandler: Thread.UncaughtExceptionHandler
) : Thread.UncaughtExceptionHandler {

    private val defaultHandler = defaultExceptionHandler
    private var activeActivity: Activity? = null
    private var startedActivityCount = 0

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        activeActivity?.also { activity ->
            val stringWriter = StringWriter()
            throwable.printStackTrace(PrintWriter(stringWriter))
            val stackString = stringWriter.toString()
            // A stack trace containing either keyword, ignoring case, opens the reinstall screen
            // instead of the exception screen.
            val keywords = listOf("PrayerHistoryDao_Imp", "packaged database has an invalid schema")

            var isValueIncluded = false
            keywords.forEach {
                val lowerCaseString = stackString.lowercase(Locale.ENGLISH)
                if (lowerCaseString.contains(it.lowercase(Locale.ENGLISH))) {
                    isValueIncluded = true
                }
            }

            if (isValueIncluded) {
                val intent = Intent(activity, ExceptionReInstallActivity::class.java)
                activity.startActivity(intent)
                activity.finish()
            } else {
                // A null message becomes an empty string, so the extra is always a String.
                val message = throwable.message ?: ""
                val intent = Intent(activity, ExceptionActivity::class.java)
                intent.bundleOf(Pair(UNCAUGHT_HANDLER_EXCEPTION, stackString))
                intent.bundleOf(Pair(UNCAUGHT_HANDLER_MESSAGE, message))
                activity.startActivity(intent)
                activity.finish()
            }
        } ?: defaultHandler.uncaughtException(thread, throwable)

        // Every path ends by killing this process, so the app never keeps running after an
        // uncaught exception.
        Process.killProcess(Process.myPid())
        exitProcess(-1)
    }

    init {
        application.registerActivityLifecycleCallbacks(
            object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    // ExceptionActivity is skipped so it never becomes the tracked activity or
                    // counts as started.
                    if (activity is ExceptionActivity) {
                        return
                    }
                    activeActivity = activity
                }

                override fun onActivityStarted(activity: Activity) {
                    if (activity is ExceptionActivity)
                        return

                    startedActivityCount++
                    activeActivity = activity
                }

                override fun onActivityResumed(activity: Activity) {}

                override fun onActivityPaused(activity: Activity) {}

                override fun onActivityStopped(activity: Activity) {
                    if (activity is ExceptionActivity)
                        return

                    // The tracked activity is cleared once no activity is started.
                    startedActivityCount--
                    if (startedActivityCount <= 0)
                        activeActivity = null
                }

                override fun onActivitySaveInstanceState(
                    activity: Activity,
                    outState: Bundle
                ) {
                }

                override fun onActivityDestroyed(activity: Activity) {}
            })
    }
}
