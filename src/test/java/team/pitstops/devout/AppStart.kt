package team.pitstops.devout

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import java.time.Duration

/**
 * Starts the app in its host, Robolectric, as Android does: the manifest's MAIN/LAUNCHER activity is started
 * (DevoutApp is created by the host from the manifest), then each activity that a screen starts, until the app
 * rests; every screen reached is printed. README: `mvn -B -q test -Dtest=AppStart`.
 */
@RunWith(DevoutTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AppStart {

    @Test
    fun start() {
        launch().forEach { println("screen: $it") }
    }

    companion object {
        /** Starts the launcher activity (with [data] as a deep link, if given) and follows the app; returns the screens. */
        fun launch(data: Uri? = null, steps: Int = 40): List<String> {
            val app = RuntimeEnvironment.getApplication() as DevoutApp
            val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            val info = app.packageManager.queryIntentActivities(main, 0).first().activityInfo
            var intent: Intent? = Intent(main).setClassName(app, info.name).setData(data)
            if (data != null) intent!!.action = Intent.ACTION_VIEW
            val screens = mutableListOf<String>()
            var activity: Activity? = null
            while (intent != null) {
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(intent.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(cls, intent).setup().get()
                intent = null
                repeat(steps) {
                    if (intent == null) {
                        settle()
                        intent = shadowOf(app).nextStartedActivity
                    }
                }
                screens += describe(activity!!)
            }
            return screens
        }

        /** Runs the main looper and lets background work (coroutines on IO) finish. */
        fun settle() {
            repeat(5) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                Thread.sleep(20)
            }
        }

        fun describe(activity: Activity): String {
            val fragments = (activity as? FragmentActivity)?.supportFragmentManager?.let { visible(it.fragments) }.orEmpty()
            val text = texts(activity.window.decorView).firstOrNull().orEmpty()
            return listOf(activity.javaClass.simpleName, *fragments.toTypedArray()).joinToString(" > ") + " | " + text
        }

        private fun visible(fragments: List<Fragment>): List<String> = fragments.filter { it.isVisible }.flatMap {
            listOf(it.javaClass.simpleName) + visible(it.childFragmentManager.fragments)
        }

        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
