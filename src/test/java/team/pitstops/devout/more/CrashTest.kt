/*
 * Each test walks the launcher chain into MainActivity, provokes a failure on a background thread
 * through crash, then builds the activity whose intent the handler recorded and checks the intents
 * its buttons start. One test throws a plain IllegalStateException and expects the general crash
 * screen. The other drops the PrayerHistory table and queries it, expecting the reinstall screen.
 * The companion swaps in and restores the default handler and the security manager around the
 * whole class, and exits collects every vetoed exit status.
 */
package team.pitstops.devout.more

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Process
import android.os.SystemClock
import android.provider.Settings
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowProcess
import team.pitstops.devout.AppStart
import team.pitstops.devout.DaggerDevoutApp_HiltComponents_SingletonC
import team.pitstops.devout.DevoutApp
import team.pitstops.devout.DevoutTestRunner
import team.pitstops.devout.databinding.ActivityExceptionBinding
import team.pitstops.devout.databinding.ActivityExceptionReinstallBinding
import team.pitstops.devout.exceptions.DevoutExceptionHandler
import team.pitstops.devout.ui.exception.ExceptionActivity
import team.pitstops.devout.ui.exception.ExceptionReInstallActivity
import team.pitstops.devout.ui.main.MainActivity
import team.pitstops.devout.ui.splash.SplashActivity
import java.security.Permission

/**
 * The crash screens. DevoutApp installs its handler over the process's default one, so a default
 * handler is set before the app is made (a device has one; Robolectric's JVM has none). An exception is then
 * left uncaught on a thread of the running app, and the app's handler runs to its end: Robolectric records its
 * Process.killProcess, and the JVM exit that follows is vetoed for the test (a security manager), so the
 * screen the handler started can be followed.
 */
@RunWith(DevoutTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CrashTest {

    private val app = RuntimeEnvironment.getApplication() as DevoutApp
    private val component = app.generatedComponent() as DaggerDevoutApp_HiltComponents_SingletonC

    @Test
    fun anUncaughtExceptionInAnActivityOpensTheCrashScreen() {
        val main = startApp()
        // By now the app has put its own handler in place of the one set in class setup.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is DevoutExceptionHandler)
        crash { throw IllegalStateException("page broke") }

        val started = shadowOf(app).nextStartedActivity
        assertEquals(ExceptionActivity::class.java.name, started.component!!.className)
        // The exception's message is passed to the crash screen as an extra.
        assertEquals("page broke", started.getStringExtra("EXTRA_MESSAGE"))
        assertTrue(main.isFinishing)

        val crashScreen = Robolectric.buildActivity(ExceptionActivity::class.java, started).setup().get()
        val screen = binding<ActivityExceptionBinding>(crashScreen)
        screen.detail.performClick() // report
        val report = shadowOf(app).nextStartedActivity
        assertEquals("message/rfc822", report.type)
        // The report mail's body ends with the exception message.
        assertTrue(report.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("page broke"))
        shadowOf(app).checkActivities(true) // no mail client answers: the tap opens nothing
        SystemClock.sleep(600) // past the button's throttle
        screen.detail.performClick()
        // Turns the check back off so later starts are recorded whether or not an activity
        // resolves them.
        shadowOf(app).checkActivities(false)
        screen.reboot.performClick() // close and restart
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Restarting also finishes the crash screen.
        assertTrue(crashScreen.isFinishing)
    }

    @Test
    fun aDatabaseFailureOpensTheReinstallScreen() {
        startApp()
        val database = component.getAppDatabase()
        // Dropping the table under Room makes the next query on it fail inside SQLite.
        database.openHelper.writableDatabase.execSQL("DROP TABLE PrayerHistory")
        // The failing query runs on the crash thread, so its exception goes to the app's handler.
        crash { runBlocking { database.prayerHistoryDao().getAll() } }

        val started = shadowOf(app).nextStartedActivity
        assertEquals(ExceptionReInstallActivity::class.java.name, started.component!!.className)
        val reinstall = Robolectric.buildActivity(ExceptionReInstallActivity::class.java, started).setup().get()
        // The button opens this app's details page in system settings.
        binding<ActivityExceptionReinstallBinding>(reinstall).button.performClick()
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals(Uri.parse("package:${app.packageName}"), settings.data)
    }

    // --- the app driven as a person would ---

    private fun startApp(): Activity {
        component.getPreferences().isDoneOnBoarding = true
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        var intent: Intent? = Intent(launcher).setClassName(app, app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo.name)
        var activity: Activity? = null
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            intent = null
            // Follows every started activity, up to 40 settles per step, and the chain is expected
            // to end at MainActivity.
            repeat(40) { if (intent == null) { AppStart.settle(); intent = shadowOf(app).nextStartedActivity } }
        }
        assertTrue(activity is MainActivity)
        return activity!!
    }

    /** Runs [work] on a thread of the app and leaves what it throws uncaught; the handler must end the process. */
    private fun crash(work: () -> Unit) {
        // Clears earlier records, so the checks see only this crash's kill and exit.
        exits.clear()
        ShadowProcess.clearKilledProcesses()
        // The uncaught handler runs on the dying thread, so join returns only after it has
        // finished.
        Thread { work() }.apply { start(); join() }
        AppStart.settle()
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        // Exactly one exit attempt, with status -1, reached the security manager.
        assertEquals(listOf(-1), exits)
    }

    private fun <T : ViewDataBinding> binding(activity: Activity): T =
        DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    companion object {
        /**
         * Filled by the security manager with each exit status it vetoes.
         */
        private val exits = mutableListOf<Int>()
        private var previousHandler: Thread.UncaughtExceptionHandler? = null
        private var previousSecurity: SecurityManager? = null

        @BeforeClass
        @JvmStatic
        fun aProcessWithADefaultHandler() {
            previousHandler = Thread.getDefaultUncaughtExceptionHandler()
            // A no-op default handler that the app's handler can replace.
            Thread.setDefaultUncaughtExceptionHandler { _, _ -> }
            previousSecurity = System.getSecurityManager()
            @Suppress("DEPRECATION")
            System.setSecurityManager(object : SecurityManager() {
                // Every permission check passes, so only exit is intercepted.
                override fun checkPermission(perm: Permission) {}
                override fun checkPermission(perm: Permission, context: Any?) {}
                override fun checkExit(status: Int) {
                    exits += status
                    // Throwing here stops the exit, and the test goes on.
                    throw SecurityException("exit($status) vetoed by the test")
                }
            })
        }

        @AfterClass
        @JvmStatic
        fun restore() {
            @Suppress("DEPRECATION")
            System.setSecurityManager(previousSecurity)
            Thread.setDefaultUncaughtExceptionHandler(previousHandler)
        }
    }
}
