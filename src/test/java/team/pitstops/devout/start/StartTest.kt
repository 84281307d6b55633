/*
 * Starts the app as the home-screen launcher would and checks where it lands. There are two ways
 * in: startMain builds the activities by hand, and AppStart.launch is read through the last entry
 * it returns. startMain resolves the launcher activity from the package manager and starts it with
 * an optional deep-link Uri. It then takes the MainActivity intent that activity started and
 * builds it, calling AppStart.settle after each step, because under the paused looper mode posted
 * work waits until the test lets the looper run. current reads the navigation host's primary
 * fragment, so tests compare screen classes rather than views.
 */
package team.pitstops.devout.start

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowMediaPlayer
import team.pitstops.devout.AppStart
import team.pitstops.devout.DaggerDevoutApp_HiltComponents_SingletonC
import team.pitstops.devout.DevoutApp
import team.pitstops.devout.DevoutTestRunner
import team.pitstops.devout.R
import team.pitstops.devout.models.BibleType
import team.pitstops.devout.models.DesignTheme
import team.pitstops.devout.persistence.preferences.Preferences
import team.pitstops.devout.ui.home.HomeFragment
import team.pitstops.devout.ui.main.MainActivity
import team.pitstops.devout.ui.onboarding.OnBoardingFragment

/** The launcher, onboarding on a first run, home after it, and `devout://` deep links. */
@RunWith(DevoutTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class StartTest {

    /**
     * Cast to DevoutApp so its generated Hilt component, and through it the preferences, can be
     * reached.
     */
    private val app = RuntimeEnvironment.getApplication() as DevoutApp
    /**
     * A getter, so every read asks the component again instead of keeping one instance taken when
     * the test object was built.
     */
    private val preferences: Preferences get() = component().getPreferences()

    @Test
    fun freshInstallWalksOnboardingPagesAndLandsOnHome() {
        val main = startMain()
        // The cast throws and fails the test if the first screen is anything but onboarding.
        val onboarding = current(main) as OnBoardingFragment
        // This one button object is clicked for every page, so it must stay in the onboarding view
        // while the pages change.
        val next = onboarding.requireView().findViewById<TextView>(R.id.next_button)

        next.performClick() // description page
        AppStart.settle()
        val versions = onboarding.requireView().findViewById<RecyclerView>(R.id.version_list)
        // The version is picked by the title the list shows, resolved from the enum's string
        // resource, so the match follows the app's current language.
        row(versions, app.getString(BibleType.ESV.title)).performClick()
        next.performClick()
        AppStart.settle()
        onboarding.requireView().findViewById<View>(R.id.alternative_theme_card).performClick()
        next.performClick()
        AppStart.settle()

        // Choices are checked in the stored preferences rather than on screen, and the last click
        // must both finish onboarding and navigate to home.
        assertEquals(BibleType.ESV, preferences.bibleType)
        assertEquals(DesignTheme.Basic, preferences.designTheme)
        assertTrue(preferences.isDoneOnBoarding)
        assertTrue(current(main) is HomeFragment)
    }

    @Test
    fun secondStartGoesStraightToHome() {
        // Nothing is stored yet, so the last entry of launch still names the onboarding screen.
        assertTrue(AppStart.launch().last().contains("OnBoardingFragment"))
        // Only the done flag changes between the two launches, so it alone has to move the start
        // to home.
        preferences.isDoneOnBoarding = true

        // The entry lists activity, host and fragment joined by " > ", so this checks that home is
        // shown inside MainActivity's navigation host.
        assertTrue(AppStart.launch().last().startsWith("MainActivity > NavHostFragment > HomeFragment"))
    }

    @Test
    fun prayerDeepLinkFromTheLauncherReachesThePrayer() {
        preferences.isDoneOnBoarding = true
        // Every shadow media player reports a 60000 ms length with no preparation delay, so a
        // player the prayer screen creates can prepare.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }

        val screens = AppStart.launch(Uri.parse(PRAYER_LINK))

        // the night form opens on its emotion page
        assertTrue(screens.last().startsWith("PrayerActivity > PrayerEmotionFragment"))
    }

    @Test
    fun deepLinksWaitUntilOnboardingIsDone() {
        val main = startMain(Uri.parse(PRAYER_LINK))
        assertTrue(current(main) is OnBoardingFragment)
        // startMain already took MainActivity's intent off the queue, so null here means the link
        // started nothing else.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    @Config(qualifiers = "ko")
    fun koreanOnboardingOffersOnlyKjvAndKeepsTheStoredVersion() {
        // NIV is stored first, so the test can see onboarding keep an existing choice even though
        // the Korean list does not offer NIV.
        preferences.bibleType = BibleType.NIV
        val onboarding = current(startMain()) as OnBoardingFragment
        onboarding.requireView().findViewById<View>(R.id.next_button).performClick()
        AppStart.settle()

        // Under the ko qualifier the version list holds a single row.
        assertEquals(1, onboarding.requireView().findViewById<RecyclerView>(R.id.version_list).adapter!!.itemCount)
        assertEquals(BibleType.NIV, preferences.bibleType)
    }

    /**
     * The Hilt-generated singleton component, giving the test direct access to app objects without
     * injection.
     */
    private fun component() = app.generatedComponent() as DaggerDevoutApp_HiltComponents_SingletonC

    /** Scrolls [list] row by row, as a person would, to the row showing [title]. */
    private fun row(list: RecyclerView, title: String): View = (0 until list.adapter!!.itemCount).firstNotNullOf { i ->
        list.scrollToPosition(i)
        // Settling after each scroll lets the row at i be laid out; a row with no view holder
        // gives null and the search moves on.
        AppStart.settle()
        // firstNotNullOf throws NoSuchElementException when no row shows the title, which fails
        // the test.
        list.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { AppStart.texts(it).contains(title) }
    }

    companion object {
        /**
         * Shared by two tests: one after onboarding is done, where it must open the prayer, and
         * one before it, where it must wait.
         */
        private const val PRAYER_LINK = "devout://prayer?prayerForm=NIGHT_VERSE&review=false&mute=true&path=ALARM"

        /** Starts the launcher activity as AppStart does and builds the MainActivity the splash starts. */
        @Suppress("UNCHECKED_CAST")
        fun startMain(data: Uri? = null): MainActivity {
            val app = RuntimeEnvironment.getApplication()
            // An implicit launcher intent limited to this package, so the manifest decides which
            // activity opens first.
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            // first() throws and fails the test if the manifest declares no launcher activity.
            val info = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
            val intent = Intent(launcher).setClassName(app, info.name).setData(data)
            // With a link, the start becomes a VIEW intent that still carries the launcher
            // category and the data.
            if (data != null) intent.action = Intent.ACTION_VIEW
            // setup takes the splash through create, start and resume; the cast is unchecked
            // because the class is loaded by name.
            Robolectric.buildActivity(Class.forName(info.name) as Class<android.app.Activity>, intent).setup()
            AppStart.settle()
            // nextStartedActivity removes the intent from the shadow's queue, so later checks see
            // only activities started after this one.
            val next = shadowOf(app).nextStartedActivity
            assertEquals(MainActivity::class.java.name, next.component!!.className)
            // MainActivity is built from the splash's own intent, so whatever the splash put on
            // that intent reaches it.
            return Robolectric.buildActivity(MainActivity::class.java, next).setup().get().also { AppStart.settle() }
        }

        /** The screen the navigation graph shows now. */
        fun current(main: MainActivity): Fragment? =
            (main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).childFragmentManager.primaryNavigationFragment
    }
}
