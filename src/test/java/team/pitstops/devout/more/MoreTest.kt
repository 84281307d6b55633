/*
 * Drives the app with Robolectric from its launcher activity into the More tab, and checks where
 * each row leads and what each setting leaves behind. Every test starts through startApp, which
 * follows started activities until MainActivity is up. The helpers then treat the nav host's
 * primary navigation fragment as the shown screen, tap list rows or views, and call
 * AppStart.settle after each action because the looper is paused. A setting is checked twice: in
 * the Preferences object taken from the Hilt singleton component, and where the app shows it, such
 * as home's carousel, the Bible pager or the shadow AlarmManager.
 */
package team.pitstops.devout.more

import android.app.Activity
import android.app.AlarmManager
import android.content.Intent
import android.net.Uri
import android.telephony.TelephonyManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.yarolegovich.discretescrollview.DiscreteScrollView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import team.pitstops.devout.AppStart
import team.pitstops.devout.DaggerDevoutApp_HiltComponents_SingletonC
import team.pitstops.devout.DevoutApp
import team.pitstops.devout.DevoutTestRunner
import team.pitstops.devout.R
import team.pitstops.devout.databinding.FragmentAboutBinding
import team.pitstops.devout.databinding.FragmentBibleVersionSettingBinding
import team.pitstops.devout.databinding.FragmentDesignThemeSettingBinding
import team.pitstops.devout.databinding.FragmentMoreBinding
import team.pitstops.devout.databinding.FragmentNotificationSettingBinding
import team.pitstops.devout.databinding.FragmentSettingBinding
import team.pitstops.devout.models.BibleType
import team.pitstops.devout.models.DesignTheme
import team.pitstops.devout.models.PrayerForm
import team.pitstops.devout.ui.alarm.AlarmSettingFragment
import team.pitstops.devout.ui.history.HistoryFragment
import team.pitstops.devout.ui.home.PrayerSessionAdapter
import team.pitstops.devout.ui.main.MainActivity
import team.pitstops.devout.ui.more.MoreFragment
import team.pitstops.devout.ui.more.NotificationSettingFragment
import team.pitstops.devout.ui.more.SettingFragment
import team.pitstops.devout.ui.more.about.AboutESVFragment
import team.pitstops.devout.ui.more.about.AboutFragment
import team.pitstops.devout.ui.more.about.AboutNIVFragment
import team.pitstops.devout.ui.more.designtheme.DesignThemeSettingFragment

/**
 * The More tab and its settings, from the app's start: each row is tapped as a person would, and
 * what a setting stores is then seen where the app shows it (home, the Bible tab, the alarm clock).
 */
@RunWith(DevoutTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MoreTest {

    /**
     * The application under test and its generated singleton component. The tests seed preferences
     * before startApp and read it after a tap, so they rely on it being the instance the screens
     * write to.
     */
    private val app = RuntimeEnvironment.getApplication() as DevoutApp
    private val component = app.generatedComponent() as DaggerDevoutApp_HiltComponents_SingletonC
    private val preferences = component.getPreferences()

    @Test
    fun theMoreTabsRowsOpenTheirTargets() {
        // Row 0 of the settings list opens the history screen. Going back returns to More, so the
        // option list can be found again by the taps below.
        val main = startApp()
        tab(main, R.id.navigation_more)
        tap(more(main).settingList, 0)
        assertTrue(shown(main) is HistoryFragment)
        back(main)

        tap(more(main).optionList, 0)
        // started() pops each recorded intent from the shadow application's queue, so every tap's
        // intent is read once and in order. The invite is a chooser wrapping a text intent that
        // carries the referral string.
        val invite = started()
        assertEquals(Intent.ACTION_CHOOSER, invite.action)
        assertEquals(app.getString(R.string.referral_text), invite.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        tap(more(main).optionList, 1)
        // checkActivities is still off here, so the mail intent is recorded even though nothing
        // resolves it. Its type and recipient list are what a mail client would match.
        val feedback = started()
        assertEquals("message/rfc822", feedback.type)
        assertEquals(listOf("feedback@mail.example"), feedback.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        shadowOf(app).checkActivities(true) // no mail client answers: the tap opens nothing
        tap(more(main).optionList, 1)
        // Puts the default back, so later taps in this test are recorded whether or not anything
        // resolves them.
        shadowOf(app).checkActivities(false)
        assertNull(shadowOf(app).nextStartedActivity)
        tap(more(main).optionList, 2)
        // The expected store URI is built from app.packageName, so it follows the id of the build
        // under test.
        assertEquals(Uri.parse("market://details?id=${app.packageName}"), started().data)

        // The header icon is the path to the settings screen; settings() below repeats it.
        more(main).iconView.performClick()
        AppStart.settle()
        assertTrue(shown(main) is SettingFragment)
    }

    @Test
    fun theSettingsRowsOpenTheirScreens() {
        val main = startApp()
        // Each row is opened from a fresh settings screen: settings() first, then the row. Two
        // backs (the row's screen, then settings) return to More, so every iteration starts from
        // the same place; map collects the shown class for rows 0..2.
        val screens = (0..2).map { row ->
            settings(main)
            tap(binding<FragmentSettingBinding>(shown(main)).customizationList, row)
            shown(main).javaClass.also { back(main); back(main) }
        }
        // The other tests tap the customization list by these indexes: 0 alarm, 1 notification, 2
        // design theme.
        assertEquals(listOf(AlarmSettingFragment::class.java, NotificationSettingFragment::class.java, DesignThemeSettingFragment::class.java), screens)
        settings(main)
        tap(binding<FragmentSettingBinding>(shown(main)).aboutList, 0)
        assertTrue(shown(main) is AboutFragment)
    }

    @Test
    fun theNotificationSwitchIsStoredAndTurnsTheCheckInAlarmOffAndOn() {
        // Unlocked before start, so the check-in alarm is expected to be on the alarm clock when
        // the screen opens.
        preferences.afternoonCheckInLocked = false
        val main = startApp()
        settings(main)
        tap(binding<FragmentSettingBinding>(shown(main)).customizationList, 1)
        val switch = binding<FragmentNotificationSettingBinding>(shown(main)).includedItem.notificationSwitch
        // With a fresh install the switch starts checked and the check-in alarm is already set.
        assertTrue(switch.isChecked)
        assertTrue(checkInScheduled())

        // Each click writes afternoonNotiOn and cancels or sets the alarm again; settle runs
        // whatever the click posted before the asserts.
        switch.performClick()
        AppStart.settle()
        assertFalse(preferences.afternoonNotiOn)
        assertFalse(checkInScheduled())

        switch.performClick()
        AppStart.settle()
        assertTrue(preferences.afternoonNotiOn)
        assertTrue(checkInScheduled())
    }

    @Test
    fun theAppliedThemeIsStoredAndHomesCardsShowIt() {
        val main = startApp()
        // With no theme stored (designTheme defaults to null), the morning card shows the basic
        // illustration.
        assertEquals(R.drawable.ic_prayer_morning_basic, morningIllustration(main))
        settings(main)
        tap(binding<FragmentSettingBinding>(shown(main)).customizationList, 2)
        // The theme list is not read through a binding field here, so list() takes the first
        // RecyclerView under the screen's root view.
        tap(list(shown(main).requireView())!!, 1) // Floral
        binding<FragmentDesignThemeSettingBinding>(shown(main)).applyButton.performClick()
        AppStart.settle()

        // Apply stores the theme and returns to settings. Home, reached through the bottom nav,
        // then draws the floral morning illustration.
        assertEquals(DesignTheme.Floral, preferences.designTheme)
        assertTrue(shown(main) is SettingFragment)
        tab(main, R.id.home_fragment)
        assertEquals(R.drawable.ic_prayer_morning_floral, morningIllustration(main))
    }

    @Test
    fun theChosenBibleVersionIsStoredAndTheBibleTabShowsIt() {
        // A refresh date is seeded so the test can see that a version change clears it.
        preferences.lastRefreshedAt = "2020-01-01"
        val main = startApp()
        val version = bibleVersion(main)
        assertEquals(View.GONE, version.copyright.visibility)
        tap(version.versionList, 1) // NIV
        assertEquals(View.VISIBLE, version.copyright.visibility)
        version.cancelButton.performClick() // the confirming button
        AppStart.settle()

        assertEquals(BibleType.NIV, preferences.bibleType)
        assertNull(preferences.lastRefreshedAt)
        assertTrue(shown(main) is SettingFragment)
        tab(main, R.id.navigation_bible)
        val pager = shown(main).requireView().findViewById<ViewPager2>(R.id.chapter_pager)
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
        assertEquals(app.getString(R.string.text_niv_copyright), AppStart.texts(page).last())
    }

    @Test
    @Config(qualifiers = "ko-rKR")
    fun aKoreanDeviceIsOfferedKjvOnly() {
        // The locale qualifier switches the resources to Korean for this test only; the version
        // list then has a single row.
        assertEquals(1, bibleVersion(startApp()).versionList.adapter!!.itemCount)
    }

    @Test
    fun theNivCopyrightLinkOpensItsLicence() {
        preferences.bibleType = BibleType.NIV
        val main = startApp()
        val copyright = bibleVersion(main).copyright
        val text = copyright.text as Spanned
        // single() fails the test if the text carries no clickable span or more than one.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(copyright)
        AppStart.settle()
        assertTrue(shown(main) is AboutNIVFragment)
    }

    @Test
    fun aboutsRowsOpenThePrivacyPageTheLicencesAndTheEsvTerms() {
        val main = startApp()
        // The About list is read with the network country set to US. Under it the list has three
        // rows, the last opening the ESV terms.
        shadowOf(main.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("us")
        settings(main)
        tap(binding<FragmentSettingBinding>(shown(main)).aboutList, 0)
        val about = binding<FragmentAboutBinding>(shown(main)).aboutList
        assertEquals(3, about.adapter!!.itemCount)

        tap(about, 0)
        assertEquals(Uri.parse("https://app.example/privacy.html"), started().data)
        tap(about, 1)
        // Row 1 starts the licences activity from the play-services oss-licenses library, matched
        // by its class name.
        assertEquals(OssLicensesMenuActivity::class.java.name, started().component!!.className)
        tap(about, 2)
        assertTrue(shown(main) is AboutESVFragment)
    }

    // --- the app driven as a person would ---

    /** Starts the launcher activity as AppStart does (onboarding done) and follows the app to main. */
    private fun startApp(): Activity {
        preferences.isDoneOnBoarding = true
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // The launcher activity is resolved from the manifest instead of named, so the test starts
        // whatever the app declares.
        var intent: Intent? = Intent(launcher).setClassName(app, app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo.name)
        var activity: Activity? = null
        // Each activity is set up, then the looper is settled up to 40 times while waiting for it
        // to start another. The loop follows each such intent and stops when an activity starts
        // nothing within those settles; the last activity built must be MainActivity.
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            intent = null
            repeat(40) { if (intent == null) { AppStart.settle(); intent = shadowOf(app).nextStartedActivity } }
        }
        assertTrue(activity is MainActivity)
        return activity!!
    }

    private fun tab(main: Activity, item: Int) {
        // Setting selectedItemId acts like a tab tap, since the view's listener navigates; settle
        // lets the fragment transaction finish.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = item
        AppStart.settle()
    }

    /** The More tab's gear: the settings list. */
    private fun settings(main: Activity) {
        tab(main, R.id.navigation_more)
        more(main).iconView.performClick()
        AppStart.settle()
    }

    /** The Bible-version screen, reached through its navigation action from the settings (no row leads there). */
    private fun bibleVersion(main: Activity): FragmentBibleVersionSettingBinding {
        settings(main)
        // The action is taken from the settings destination's controller, and Navigation throws if
        // that action is not declared from the current destination.
        shown(main).findNavController().navigate(R.id.action_settingFragment_to_bibleVersionFragment)
        AppStart.settle()
        return binding(shown(main))
    }

    private fun more(main: Activity): FragmentMoreBinding = binding((shown(main) as MoreFragment))

    /**
     * The nav host in R.id.container holds the destinations in its child manager; the primary
     * navigation fragment there is the screen on display. Either !! fails the test if the host or
     * a destination is missing.
     */
    private fun shown(main: Activity): Fragment =
        (main as MainActivity).supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * T is inferred at the call site, so asking for the wrong binding type fails with a
     * ClassCastException where the result is used.
     */
    private fun <T : ViewDataBinding> binding(fragment: Fragment): T = DataBindingUtil.getBinding(fragment.requireView())!!

    private fun tap(list: RecyclerView, position: Int) {
        // The row must be laid out. findViewHolderForAdapterPosition returns null for rows off
        // screen, and !! then fails.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        AppStart.settle()
    }

    private fun back(main: Activity) {
        (main as MainActivity).onBackPressedDispatcher.onBackPressed()
        AppStart.settle()
    }

    /**
     * The test fails here if nothing was started since the last read.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity

    /**
     * Depth-first search that returns the first RecyclerView found: a parent before its children,
     * children in order. Returns null when there is none.
     */
    private fun list(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { list(view.getChildAt(it)) }
        else -> null
    }

    /**
     * The same depth-first search, used from the decor view to find home's carousel.
     */
    private fun carousel(view: View): DiscreteScrollView? = when (view) {
        is DiscreteScrollView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { carousel(view.getChildAt(it)) }
        else -> null
    }

    /** The illustration home's morning card shows. */
    private fun morningIllustration(main: Activity): Int {
        val carousel = carousel(main.window.decorView)!!
        // The morning card is found by session type, not position, and scrolled into view so its
        // holder exists. The shadow drawable then reports the resource the status icon was created
        // from.
        val index = (carousel.adapter as PrayerSessionAdapter).sessions.indexOfFirst { it.type == PrayerForm.MORNING_VERSE }
        carousel.scrollToPosition(index)
        AppStart.settle()
        val card = carousel.findViewHolderForAdapterPosition(index) as PrayerSessionAdapter.ViewHolder
        return shadowOf(card.binding.statusIcon.drawable).createdFromResId
    }

    /** Whether the afternoon check-in (request code 2001) is set on the alarm clock. */
    private fun checkInScheduled() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        .any { shadowOf(it.operation).requestCode == 2001 }
}
