/*
 * Marks onboarding done for every test, then seeds prayer history or preferences through the Hilt
 * singleton component and starts main through StartTest to reach the HomeFragment. The three
 * session cards are read through data binding from the carousel after scrolling to each. Taps are
 * simulated, and the activities they start are read from the shadow application's queue of started
 * intents instead of being launched. With the looper paused, each interaction is followed by
 * AppStart.settle.
 */
package team.pitstops.devout.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.yarolegovich.discretescrollview.DiscreteScrollView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.threeten.bp.LocalDate
import team.pitstops.devout.AppStart
import team.pitstops.devout.DaggerDevoutApp_HiltComponents_SingletonC
import team.pitstops.devout.DevoutApp
import team.pitstops.devout.DevoutTestRunner
import team.pitstops.devout.R
import team.pitstops.devout.databinding.DialogFragmentFeedbackDenyBinding
import team.pitstops.devout.databinding.DialogFragmentFeedbackYesBinding
import team.pitstops.devout.databinding.FragmentHomeBinding
import team.pitstops.devout.databinding.LayoutPrayerCardBinding
import team.pitstops.devout.models.PrayerForm
import team.pitstops.devout.models.PrayerSession
import team.pitstops.devout.models.UserProperties
import team.pitstops.devout.models.entities.PrayerHistory
import team.pitstops.devout.persistence.preferences.Preferences
import team.pitstops.devout.start.StartTest
import team.pitstops.devout.ui.feedback.FeedbackDenyDialogFragment
import team.pitstops.devout.ui.feedback.FeedbackDialogFragment
import team.pitstops.devout.ui.feedback.FeedbackRateDialogFragment
import team.pitstops.devout.ui.home.HomeFragment
import team.pitstops.devout.ui.home.PrayerSessionAdapter
import team.pitstops.devout.ui.prayer.PrayerActivity
import team.pitstops.devout.ui.prayer.PrayerPath
import team.pitstops.devout.ui.share.ShareActivity

/** Home's sessions, daily verse, prayer start, share, exit and the review prompt. */
@RunWith(DevoutTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HomeTest {

    private val app = RuntimeEnvironment.getApplication() as DevoutApp
    /**
     * Getters, so every use reads the application's current generated component and its
     * preferences.
     */
    private val component get() = app.generatedComponent() as DaggerDevoutApp_HiltComponents_SingletonC
    private val preferences: Preferences get() = component.getPreferences()

    /**
     * JUnit makes a new instance for each test, so this runs before every test.
     */
    init {
        preferences.isDoneOnBoarding = true
    }

    @Test
    fun onePrayerMarksItsCardDoneAndTheAfternoonStaysLocked() {
        record(PrayerForm.MORNING_VERSE)
        val home = startHome()

        // Morning is done and afternoon is locked, so onResume's scroll settles on the night card
        // at index 2.
        assertEquals(2, carousel(home).currentItem)
        // Texts are compared in card order: morning, afternoon, night.
        assertEquals(
            listOf(R.string.prayer_session_card_done, R.string.prayer_session_card_afternoon_locked, R.string.prayer_session_card_night_prompt)
                .map { app.getString(it) },
            cardTexts(home)
        )
    }

    @Test
    fun morningAndNightPrayersUnlockTheAfternoon() {
        record(PrayerForm.MORNING_VERSE)
        record(PrayerForm.NIGHT_VERSE)
        val home = startHome()

        // Once both the morning and the night prayers exist, the afternoon lock preference is
        // cleared.
        assertFalse(preferences.afternoonCheckInLocked)
        assertEquals(
            listOf(R.string.prayer_session_card_done, R.string.prayer_session_card_afternoon_prompt, R.string.prayer_session_card_done)
                .map { app.getString(it) },
            cardTexts(home)
        )
    }

    @Test
    fun dailyVerseRefreshRunsOnceADay() {
        startHome()
        val today = LocalDate.now().toString()
        // The first start stores today's ISO date and pipe-separated verses for today and for the
        // depressed emotion.
        assertEquals(today, preferences.lastRefreshedAt)
        assertTrue(preferences.todayPrayerVerseString!!.contains("|"))
        assertTrue(preferences.emotionDepressedPrayerVerseString!!.contains("|"))

        // A marker value survives a second start on the same day, showing no refresh ran.
        preferences.todayPrayerVerseString = KEPT
        startHome()
        assertEquals(KEPT, preferences.todayPrayerVerseString)

        // Backdating the stamp by one day makes the next start refresh the verse and restamp
        // today.
        preferences.lastRefreshedAt = LocalDate.now().minusDays(1).toString()
        startHome()
        assertNotEquals(KEPT, preferences.todayPrayerVerseString)
        assertEquals(today, preferences.lastRefreshedAt)
    }

    @Test
    fun cardTapStartsThePrayerOfThatSessionUnlessLocked() {
        val home = startHome()

        // The afternoon card is locked with no prayers recorded, so tapping it starts nothing.
        card(home, 1).contentLayout.performClick()
        assertNull(shadowOf(app).nextStartedActivity)

        // The night card starts PrayerActivity with the session and the HOME path as extras.
        card(home, 2).contentLayout.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(PrayerActivity::class.java.name, started.component!!.className)
        assertEquals(PrayerSession(PrayerForm.NIGHT_VERSE), started.getParcelableExtra<PrayerSession>("EXTRA_PRAYER_SESSION"))
        assertEquals(PrayerPath.HOME, started.getSerializableExtra("EXTRA_PRAYER_PATH"))
    }

    @Test
    fun shareWarnsBeforeAnyPrayerAndOpensTheVerseCardAfterOne() {
        var home = startHome()
        // With no prayer recorded, share starts nothing.
        home.requireView().findViewById<View>(R.id.share).performClick()
        AppStart.settle()
        assertNull(shadowOf(app).nextStartedActivity)
        // The warning is looked for among the texts under the activity's window.
        assertTrue(AppStart.texts(home.requireActivity().window.decorView).contains(app.getString(R.string.home_share_warning_toast)))

        record(PrayerForm.MORNING_VERSE)
        home = startHome()
        // Scrolls to the morning card before sharing; the share extra is expected to carry that
        // card's form.
        card(home, 0)
        home.requireView().findViewById<View>(R.id.share).performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ShareActivity::class.java.name, started.component!!.className)
        assertEquals(PrayerForm.MORNING_VERSE, started.getSerializableExtra("extra_prayer_form"))
    }

    @Test
    fun backOpensTheExitDialogWhoseCancelStaysAndExitLeaves() {
        val home = startHome()
        val activity = home.requireActivity()
        // Each call presses back, settles and returns the dialog found under the EXIT_DIALOG tag,
        // asserting that it is showing.
        fun exitDialog(): DialogFragment {
            activity.onBackPressedDispatcher.onBackPressed()
            AppStart.settle()
            return (home.childFragmentManager.findFragmentByTag("EXIT_DIALOG") as DialogFragment).also { assertTrue(it.dialog!!.isShowing) }
        }

        var exit = exitDialog()
        // Cancel dismisses the dialog and leaves the activity running.
        control(exit.requireView(), app.getString(android.R.string.cancel))!!.performClick()
        AppStart.settle()
        assertNull(exit.dialog)
        assertFalse(activity.isFinishing)

        exit = exitDialog()
        // isFinishing turns true as soon as finish is called, so no settle is needed before the
        // check.
        control(exit.requireView(), app.getString(R.string.exit_confirm))!!.performClick()
        assertTrue(activity.isFinishing)
    }

    /** The shown view in [view] whose words are [text]. */
    private fun control(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.isShown && it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { control(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun reviewPromptYesOpensTheRateDialogWhichOpensTheStore() {
        // promptDue sets three days since first open and three completed prayers.
        val home = startHome(promptDue = true)
        // first_text is the prompt's positive answer; it leads to the rate dialog, and the stored
        // request count is then expected to be 2.
        prompt(home).requireView().findViewById<View>(R.id.first_text).performClick()
        AppStart.settle()
        assertEquals(2, preferences.lastRequestFeedbackCount)

        val rate = home.requireActivity().supportFragmentManager.findFragmentByTag("FeedbackRateDialogFragment") as FeedbackRateDialogFragment
        DataBindingUtil.getBinding<DialogFragmentFeedbackYesBinding>(rate.requireView())!!.firstText.performClick()
        // The rate dialog opens the store page for this app's package.
        assertEquals("market://details?id=${app.packageName}", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun reviewPromptNoOpensTheFeedbackDialogWhichWritesAMail() {
        val home = startHome(promptDue = true)
        // feedback_second_text leads to the deny dialog instead.
        prompt(home).requireView().findViewById<View>(R.id.feedback_second_text).performClick()
        AppStart.settle()

        val deny = home.requireActivity().supportFragmentManager.findFragmentByTag("FeedbackDenyDialogFragment") as FeedbackDenyDialogFragment
        DataBindingUtil.getBinding<DialogFragmentFeedbackDenyBinding>(deny.requireView())!!.firstText.performClick()
        // The deny dialog's first text starts a mail send intent.
        val mail = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("message/rfc822", mail.type)
    }

    @Test
    fun reviewPromptNeedsThreePrayersThreeDaysAndFewerThanTwoShows() {
        // Three days since first open but only two prayers: no prompt.
        preferences.userProperties = UserProperties(firstAppOpenedAt = System.currentTimeMillis() - 3 * DAY, prayerCompletedCount = 2)
        assertNull(startHome().childFragmentManager.findFragmentByTag("FeedbackDialogFragment"))

        // Three prayers but only two days: no prompt.
        preferences.userProperties = UserProperties(firstAppOpenedAt = System.currentTimeMillis() - 2 * DAY, prayerCompletedCount = 3)
        assertNull(startHome().childFragmentManager.findFragmentByTag("FeedbackDialogFragment"))

        // Both conditions are met, but a stored request count of 2 still blocks the prompt.
        preferences.lastRequestFeedbackCount = 2
        assertNull(startHome(promptDue = true).childFragmentManager.findFragmentByTag("FeedbackDialogFragment"))
    }

    @Test
    fun homeShowsItsNativeAd() {
        val frame = DataBindingUtil.getBinding<FragmentHomeBinding>(startHome().requireView())!!.homeFrame
        // The ad frame holds exactly one child, and that child is shown.
        assertEquals(1, frame.childCount)
        assertTrue(frame.getChildAt(0).isShown)
    }

    @Test
    fun historyCoachMarkShowsOnceAPrayerExistsAndGoesOnTheFirstTabTap() {
        record(PrayerForm.MORNING_VERSE)
        val main = startHome().requireActivity()
        // A recorded prayer brings up the history coach mark.
        assertTrue(main.findViewById<View>(R.id.coach_mark).isShown)

        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.navigation_more
        AppStart.settle()
        // Selecting the More tab removes the coach mark view entirely, not just hides it, and
        // clears its preference.
        assertNull(main.findViewById<View>(R.id.coach_mark))
        assertFalse(preferences.showHistoryCoachMark)
    }

    private fun startHome(promptDue: Boolean = false): HomeFragment {
        if (promptDue) {
            // Three days and three prayers meet the prompt's conditions, so Home is expected to
            // show it.
            preferences.userProperties = UserProperties(firstAppOpenedAt = System.currentTimeMillis() - 3 * DAY, prayerCompletedCount = 3)
        }
        // The fragment StartTest reports for the started main activity is expected to be Home.
        val home = StartTest.current(StartTest.startMain()) as HomeFragment
        Thread.sleep(600) // onResume's scroll to the first open session waits 500 ms on an Rx timer
        AppStart.settle()
        return home
    }

    private fun prompt(home: HomeFragment) = home.childFragmentManager.findFragmentByTag("FeedbackDialogFragment") as FeedbackDialogFragment

    /**
     * Inserts a one-minute prayer of the given form that ends now, with a fixed one-verse string.
     */
    private fun record(form: PrayerForm) = runBlocking {
        val now = System.currentTimeMillis()
        DaggerDevoutApp_HiltComponents_SingletonC.getPrayerHistoryDao(component).insertPrayerHistory(
            PrayerHistory(prayerForm = form, verses = "Psalms|23|1|The LORD is my shepherd; I shall not want.", prayerStartedAt = now - 60_000, prayerEndedAt = now)
        )
    }

    /** Scrolls the carousel to [position] as a swipe would and returns that card. */
    private fun card(home: HomeFragment, position: Int): LayoutPrayerCardBinding {
        carousel(home).scrollToPosition(position)
        AppStart.settle()
        // A view holder exists only for attached positions, which is why the carousel is scrolled
        // first.
        return (carousel(home).findViewHolderForAdapterPosition(position) as PrayerSessionAdapter.ViewHolder).binding
    }

    /**
     * Each card's time_text, read after scrolling to it.
     */
    private fun cardTexts(home: HomeFragment): List<String> = (0..2).map { card(home, it).timeText.text.toString() }

    private fun carousel(home: HomeFragment): DiscreteScrollView = DataBindingUtil.getBinding<FragmentHomeBinding>(home.requireView())!!.carousel

    companion object {
        /**
         * The same one-verse pipe string that record stores.
         */
        private const val KEPT = "Psalms|23|1|The LORD is my shepherd; I shall not want."
        /**
         * Milliseconds in a day.
         */
        private const val DAY = 86_400_000L
    }
}
