package team.pitstops.devout.services

import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset
import team.pitstops.devout.AppStart
import team.pitstops.devout.DaggerDevoutApp_HiltComponents_SingletonC
import team.pitstops.devout.DevoutApp
import team.pitstops.devout.DevoutTestRunner
import team.pitstops.devout.R
import team.pitstops.devout.databinding.FragmentBibleVersionSettingBinding
import team.pitstops.devout.databinding.FragmentMoreBinding
import team.pitstops.devout.databinding.ItemBibleChapterBinding
import team.pitstops.devout.models.BibleType
import team.pitstops.devout.models.UserProperties
import team.pitstops.devout.persistence.preferences.Preferences
import team.pitstops.devout.service.FCMService
import team.pitstops.devout.start.StartTest
import team.pitstops.devout.ui.main.MainActivity
import team.pitstops.devout.ui.more.MoreFragment
import team.pitstops.devout.ui.more.SettingFragmentDirections

/** Analytics, the ad exposure rule, the intents that leave the app and the copyright line, from the app's start. */
@RunWith(DevoutTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [ServicesTest.FirebaseAnalyticsRecorder::class], instrumentedPackages = ["com.google.firebase.analytics"])
class ServicesTest {

    /**
     * This is the application Robolectric created for the test, cast to DevoutApp so its generated
     * component can be reached.
     */
    private val app = RuntimeEnvironment.getApplication() as DevoutApp
    /**
     * Cast to the generated singleton component class so its accessor methods can be called
     * directly.
     */
    private val component get() = app.generatedComponent() as DaggerDevoutApp_HiltComponents_SingletonC
    private val preferences: Preferences get() = component.getPreferences()

    /**
     * JUnit builds a new instance for each test method, so this runs before every test. The
     * recorder's collections live in a companion object and would otherwise keep entries from
     * earlier tests.
     */
    init {
        preferences.isDoneOnBoarding = true
        FirebaseAnalyticsRecorder.events.clear()
        FirebaseAnalyticsRecorder.userProperties.clear()
    }

    @Test
    fun eventsWithTheirParametersReachFirebaseAnalytics() {
        val main = StartTest.startMain()
        // The icon click is followed by navigating with the settings screen's directions. That
        // call needs the settings screen to be the current destination, or navigate throws.
        DataBindingUtil.getBinding<FragmentMoreBinding>(openMore(main).requireView())!!.iconView.performClick()
        AppStart.settle()
        NavHostFragment.findNavController(shown(main)).navigate(SettingFragmentDirections.actionSettingFragmentToBibleVersionFragment())
        AppStart.settle()
        val versions = DataBindingUtil.getBinding<FragmentBibleVersionSettingBinding>(shown(main).requireView())!!

        // Selects the row at adapter position 1 and then presses cancel. The last recorded event
        // must carry the bible version of that row.
        versions.versionList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        versions.cancelButton.performClick()

        // last() reads only the most recent event, so events logged on the way to this screen
        // don't affect the check.
        val (name, params) = FirebaseAnalyticsRecorder.events.last()
        assertEquals(listOf("more_bible_versions_done_touch", "niv"), listOf(name, params.getString("bible_version")))
    }

    @Test
    fun firstOpenReachesFirebaseAsThatDayAndThatInstant() {
        // Midnight UTC of the chosen day, in epoch milliseconds. It is stored as the first-open
        // time before the app starts.
        val firstOpen = LocalDate.of(2024, 3, 5).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        preferences.userProperties = UserProperties(firstAppOpenedAt = firstOpen)
        StartTest.startMain()

        // The same instant must reach Firebase twice: once as a calendar-day string and once as
        // the raw millisecond count in decimal.
        assertEquals("2024-03-05", FirebaseAnalyticsRecorder.userProperties["first_app_open_date"])
        assertEquals(firstOpen.toString(), FirebaseAnalyticsRecorder.userProperties["first_app_open_int"])
    }

    @Test
    fun moreRowsShareTheReferralTextAndMailFeedback() {
        val more = openMore(StartTest.startMain())

        row(more, R.string.more_share).performClick()
        // nextStartedActivity takes the oldest started intent not yet read, so each click's intent
        // is read right after that click.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the actual send intent in EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_SEND, "text/plain", app.getString(R.string.referral_text)),
            listOf(send.action, send.type, send.getStringExtra(Intent.EXTRA_TEXT)))

        row(more, R.string.more_send_feedback).performClick()
        val mail = shadowOf(app).nextStartedActivity
        // Feedback goes out as a message/rfc822 send with exactly one recipient, since single()
        // fails otherwise, and a fixed subject.
        assertEquals(listOf(Intent.ACTION_SEND, "message/rfc822", "feedback@mail.example", "Devout Feedback"),
            listOf(mail.action, mail.type, mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single(), mail.getStringExtra(Intent.EXTRA_SUBJECT)))
        // Only the first line of the mail body, the app version line, is checked.
        assertEquals("App version: 0.4.11", mail.getStringExtra(Intent.EXTRA_TEXT)!!.lines().first())
    }

    @Test
    fun exitDialogAdShowsOnlyOnceTheInstallDaysReachTheRemoteDelay() {
        // Remote-config values are strings. The app must read this one as a number of days.
        serveRemoteValue("ad_expose_delay_days", "3")

        // At two days since install against a delay of three, the ad container stays empty. At
        // exactly three days it holds one child, so the ad shows when the days are at or above the
        // delay.
        installedDaysAgo(2)
        assertEquals(0, exitDialogAd().childCount)

        installedDaysAgo(3)
        assertEquals(1, exitDialogAd().childCount)
    }

    @Test
    fun copyrightLineOfNivAndEsvLinksToItsTerms() {
        assertEquals(listOf("Terms of use", "https://www.biblica.com/terms-of-use/"), copyrightLink(BibleType.NIV))
        assertEquals(listOf("Permissions", "https://www.crossway.org/permissions/"), copyrightLink(BibleType.ESV))
    }

    @Test
    fun theStartJoinsAmplitudeWhoseStoreKeepsAppOpen() {
        StartTest.startMain()
        // Amplitude's stored events can lag behind the start. The looper is therefore settled up
        // to 100 times, and settling stops as soon as app_open appears in the store.
        repeat(100) { if ("app_open" !in amplitudeEvents()) AppStart.settle() }
        assertTrue("app_open" in amplitudeEvents())
    }

    @Test
    fun fcmMessagesAndTokensArePrintedThroughTimber() {
        // Robolectric builds and creates the service directly, and the test then calls its
        // callbacks by hand.
        val service = Robolectric.buildService(FCMService::class.java).create().get()
        service.onNewToken("token-1")
        // The message is built from a bundle with one data entry. Its data map prints as the text
        // that the last assertion expects.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("verse", "John 3:16") }))

        // Log output is read back from the messages Robolectric's ShadowLog has captured.
        val lines = ShadowLog.getLogs().map { it.msg }
        assertTrue(lines.contains("FCM onNewToken token-1"))
        // Only the start and the end of the message line are fixed; the text between them is not
        // checked.
        assertTrue(lines.any { it.startsWith("FCM onMessageReceived") && it.endsWith("Data {verse=John 3:16}") })
    }

    /** The event types that Amplitude's store holds, read from its database helper. */
    private fun amplitudeEvents(): List<String> {
        // Reads the private dbHelper field of the Amplitude singleton by reflection. If the field
        // is null, there is no store yet and the method returns an empty list.
        val store = AmplitudeClient::class.java.getDeclaredField("dbHelper").apply { isAccessible = true }.get(Amplitude.getInstance()) ?: return emptyList()
        // Calls the private getEvents(Long, Long) with both bounds set to -1. Each returned item
        // is a JSONObject, and only its event_type is kept.
        val events = store.javaClass.getDeclaredMethod("getEvents", Long::class.java, Long::class.java).apply { isAccessible = true }.invoke(store, -1L, -1L)
        return (events as List<*>).map { (it as JSONObject).getString("event_type") }
    }

    /** From the Bible tab in [type]: the copyright line's link text and the address its click opens. */
    private fun copyrightLink(type: BibleType): List<String> {
        preferences.bibleType = type
        val main = StartTest.startMain()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.navigation_bible
        AppStart.settle()
        val pager = shown(main).requireView().findViewById<ViewPager2>(R.id.chapter_pager)
        // The first child of ViewPager2 is its internal RecyclerView. Its holder at the current
        // item is the visible chapter page.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
        val copyright = DataBindingUtil.getBinding<ItemBibleChapterBinding>(page)!!.copyrightView
        val text = copyright.text as Spanned
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        // Calling onClick directly fires the link without a touch. The intent it starts is read on
        // the next line.
        link.onClick(copyright)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // Returns the span's text and then the opened URI string, so the caller can compare both
        // in one list.
        return listOf(text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString(), opened.dataString!!)
    }

    /** Starts the app, presses Back on home and returns the exit dialog's ad container. */
    private fun exitDialogAd(): FrameLayout {
        val main = StartTest.startMain()
        // Back goes through the dispatcher. The exit dialog is then found by its tag in the shown
        // fragment's child fragment manager.
        main.onBackPressedDispatcher.onBackPressed()
        AppStart.settle()
        val exit = shown(main).childFragmentManager.findFragmentByTag("EXIT_DIALOG") as DialogFragment
        return exit.requireView().findViewById(R.id.container)
    }

    private fun installedDaysAgo(days: Int) {
        // 86,400,000 ms is one day. Multiplying by a Long literal makes the product a Long, so 3
        // days gives 259,200,000 ms before now.
        preferences.userProperties = UserProperties(firstAppOpenedAt = System.currentTimeMillis() - days * 86_400_000L)
    }

    /** A value as the remote-config server would serve it (the stand-in serves its defaults map). */
    @Suppress("UNCHECKED_CAST")
    private fun serveRemoteValue(key: String, value: String) {
        // Puts the value into the private defaults map of the component's remote-config instance,
        // the same instance the app reads.
        val defaults = FirebaseRemoteConfig::class.java.getDeclaredField("defaults").apply { isAccessible = true }
        (defaults.get(component.getFirebaseRemoteConfig()) as HashMap<String, String>)[key] = value
    }

    private fun openMore(main: MainActivity): MoreFragment {
        // Selecting the bottom-nav item switches to the More tab. Settling lets the fragment
        // transaction finish before the fragment is read.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.navigation_more
        AppStart.settle()
        return shown(main) as MoreFragment
    }

    private fun row(more: MoreFragment, title: Int): View {
        val card = more.requireView().findViewById<View>(R.id.option_card)
        val list = (card as android.view.ViewGroup).getChildAt(0) as RecyclerView
        // Scans only the row views currently attached and returns the first whose texts contain
        // the title. first throws if no row matches.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { AppStart.texts(it).contains(app.getString(title)) }
    }

    /**
     * The nav host's primary navigation fragment is the destination on screen. The !! fails if
     * nothing is shown yet.
     */
    private fun shown(main: MainActivity): Fragment =
        (main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /** Records each event and user property the app hands to FirebaseAnalytics, then lets the library take it as usual. */
    @Implements(FirebaseAnalytics::class)
    class FirebaseAnalyticsRecorder {
        /**
         * Robolectric injects the actual FirebaseAnalytics instance that this shadow intercepts.
         */
        @RealObject
        lateinit var real: FirebaseAnalytics

        @Implementation
        fun logEvent(name: String, params: Bundle?) {
            // Copies the bundle so later changes by the caller don't alter the record. A null
            // bundle is recorded as an empty one.
            events += name to Bundle(params ?: Bundle.EMPTY)
            // Passes the call on to the library's own code. Calling real.logEvent here would enter
            // this shadow again.
            reflector(Library::class.java, real).logEvent(name, params)
        }

        @Implementation
        fun setUserProperty(name: String, value: String?) {
            userProperties[name] = value
            reflector(Library::class.java, real).setUserProperty(name, value)
        }

        @ForType(FirebaseAnalytics::class)
        interface Library {
            @Direct
            fun logEvent(name: String, params: Bundle?)

            @Direct
            fun setUserProperty(name: String, value: String?)
        }

        /**
         * These collections are kept in a companion object so that every shadow instance and the
         * tests share them; the test class's init clears them.
         */
        companion object {
            val events = mutableListOf<Pair<String, Bundle>>()
            val userProperties = mutableMapOf<String, String?>()
        }
    }
}
