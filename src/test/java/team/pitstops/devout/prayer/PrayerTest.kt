package team.pitstops.devout.prayer

import android.app.Activity
import android.app.job.JobScheduler
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.SystemClock
import android.view.KeyCharacterMap
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.yarolegovich.discretescrollview.DiscreteScrollView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import team.pitstops.devout.AppStart
import team.pitstops.devout.DaggerDevoutApp_HiltComponents_SingletonC
import team.pitstops.devout.DevoutApp
import team.pitstops.devout.DevoutTestRunner
import team.pitstops.devout.R
import team.pitstops.devout.databinding.ActivityPrayerBinding
import team.pitstops.devout.databinding.FragmentPrayerEmotionBinding
import team.pitstops.devout.databinding.FragmentPrayerJournalBinding
import team.pitstops.devout.databinding.FragmentPrayerTopicBinding
import team.pitstops.devout.domain.verse.PrayerVerse
import team.pitstops.devout.models.Emotion
import team.pitstops.devout.models.PrayerForm
import team.pitstops.devout.models.PrayerSession
import team.pitstops.devout.models.entities.PrayerHistory
import team.pitstops.devout.ui.alarm.AlarmVerseSettingActivity
import team.pitstops.devout.ui.history.details.HistoryDetailActivity
import team.pitstops.devout.ui.main.MainActivity
import team.pitstops.devout.ui.prayer.PrayerActivity
import team.pitstops.devout.ui.prayer.steps.EmotionAdapter

/**
 * The guided prayer, from the app's start: home's cards open the prayer, its pages are walked with
 * the step button, and Amen saves the history that home and the database show.
 */
@RunWith(DevoutTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PrayerTest {

    private val app = RuntimeEnvironment.getApplication() as DevoutApp
    private val component = app.generatedComponent() as DaggerDevoutApp_HiltComponents_SingletonC
    private val preferences = component.getPreferences()

    /** The host plays no media: the background tracks get a length, as a device's decoder would give them. */
    @Before
    fun tracks() {
        listOf(R.raw.today_prayer_music, R.raw.bedtime_prayer_music, R.raw.morning_refresh_prayer_music).forEach {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://${app.packageName}/$it"), ShadowMediaPlayer.MediaInfo(60_000, 0))
        }
    }

    @Test
    fun morningPrayerWithJournalSavesOneHistoryWithThatJournalAndVerse() {
        val home = home()
        val prayer = open(home, PrayerForm.MORNING_VERSE)
        val binding = binding<ActivityPrayerBinding>(prayer)
        assertEquals(3, binding.viewPager.adapter!!.itemCount)
        step(prayer) // verse -> journal
        assertEquals("SKIP", binding.button.text.toString().uppercase())
        writeJournal(prayer, "Thank you for this morning") {
            assertEquals("NEXT", binding.button.text.toString().uppercase())
        }
        step(prayer) // journal -> amen
        step(prayer) // Amen
        assertTrue(prayer.isFinishing)
        // The first morning completion opens the first alarm setup.
        assertEquals(AlarmVerseSettingActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        val history = histories().single()
        assertEquals(PrayerForm.MORNING_VERSE, history.prayerForm)
        assertEquals("Thank you for this morning", history.simpleJournal)
        assertEquals(preferences.todayPrayerVerseString!!, history.verses)
        assertEquals(1, preferences.userProperties!!.prayerCompletedCount)
        // The re-engagement jobs now count from this prayer: the new-user one is gone, churn and dormant are set.
        assertEquals(setOf(10002, 10003), app.getSystemService(JobScheduler::class.java).allPendingJobs.map { it.id }.toSet())
        // The history detail, as the history list opens it, shows the journal.
        val detail = Robolectric.buildActivity(HistoryDetailActivity::class.java, HistoryDetailActivity.newIntent(app, histories(), 0)).setup().get()
        AppStart.settle()
        assertTrue(AppStart.texts(detail.window.decorView).contains("Thank you for this morning"))
    }

    @Test
    fun nightPrayerWithAnEmotionSavesTheEmotionAndItsVerse() {
        val prayer = open(home(), PrayerForm.NIGHT_VERSE)
        assertEquals(4, binding<ActivityPrayerBinding>(prayer).viewPager.adapter!!.itemCount)
        val emotions = fragmentBinding<FragmentPrayerEmotionBinding>(prayer).recyclerView
        click(emotions, (emotions.adapter as EmotionAdapter).items.indexOf(Emotion.ANXIOUS))
        step(prayer) // emotion -> verse
        step(prayer) // verse -> journal
        writeJournal(prayer, "Keep us through this night")
        step(prayer) // journal -> amen
        step(prayer) // Amen

        val history = histories().single()
        assertEquals(PrayerForm.NIGHT_VERSE, history.prayerForm)
        assertEquals("Keep us through this night", history.simpleJournal)
        assertEquals(Emotion.ANXIOUS, history.emotion)
        assertEquals(PrayerVerse.parse(preferences.emotionAnxiousPrayerVerseString!!).joinFields(), history.verses)
    }

    @Test
    fun afternoonPrayerWithATopicSavesTheTopic() {
        preferences.afternoonCheckInLocked = false
        val prayer = open(home(), PrayerForm.AFTERNOON_CHECKIN)
        val topics = fragmentBinding<FragmentPrayerTopicBinding>(prayer).topicList
        val topic = click(topics, 0)
        repeat(4) { step(prayer) } // topic, verse, journal, Amen

        val history = histories().single()
        assertEquals(PrayerForm.AFTERNOON_CHECKIN, history.prayerForm)
        assertEquals(topic, history.topic)
        assertTrue(history.verses.isNotBlank())
    }

    @Test
    fun prayingTheSameSessionAgainUpdatesItsRow() {
        val home = home()
        pray(home, PrayerForm.MORNING_VERSE, "first")
        // The review opens with the saved journal; the tap puts the cursor before it.
        pray(home, PrayerForm.MORNING_VERSE, "second, ")

        val history = histories().single()
        assertEquals("second, first", history.simpleJournal)
        // A review does not count as another completed prayer.
        assertEquals(1, preferences.userProperties!!.prayerCompletedCount)
    }

    @Test
    fun aRecreatedPrayerGoesOnFromItsPage() {
        val prayer = open(home(), PrayerForm.MORNING_VERSE)
        step(prayer) // verse -> journal
        prayerController.recreate() // as a rotation does
        AppStart.settle()
        val recreated = prayerController.get()
        val binding = binding<ActivityPrayerBinding>(recreated)
        assertEquals(1, binding.viewPager.currentItem)
        assertTrue(binding.imageView.isShown)
        step(recreated) // journal -> amen
        assertEquals("AMEN", binding.button.text.toString().uppercase())
        step(recreated) // Amen
        assertEquals(PrayerForm.MORNING_VERSE, histories().single().prayerForm)
    }

    @Test
    fun afterMorningAndNightTheAfternoonCheckInUnlocks() {
        val home = home()
        assertTrue(preferences.afternoonCheckInLocked)
        tapCard(home, PrayerForm.AFTERNOON_CHECKIN)
        assertEquals(null, shadowOf(app).nextStartedActivity)

        pray(home, PrayerForm.MORNING_VERSE, "")
        assertTrue(preferences.afternoonCheckInLocked)
        pray(home, PrayerForm.NIGHT_VERSE, "")
        assertFalse(preferences.afternoonCheckInLocked)
        assertEquals(PrayerForm.AFTERNOON_CHECKIN, session(open(home, PrayerForm.AFTERNOON_CHECKIN)).type)
    }

    @Test
    fun theBackgroundMusicLoopsAndToggles() {
        val players = mutableListOf<MediaPlayer>()
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        val prayer = open(home(), PrayerForm.NIGHT_VERSE)
        val player = players.last()
        assertTrue(player.isPlaying && player.isLooping)
        val toggle = binding<ActivityPrayerBinding>(prayer).toggleButton
        toggle.performClick()
        assertFalse(player.isPlaying)
        toggle.performClick()
        assertTrue(player.isPlaying)
    }

    @Test
    fun theDeepLinkOpensThePrayer() {
        preferences.isDoneOnBoarding = true
        val screens = AppStart.launch(Uri.parse("devout://prayer?prayerForm=NIGHT_VERSE&review=false&mute=true&path=HOME"))
        assertTrue(screens.toString(), screens.last().startsWith("PrayerActivity > PrayerEmotionFragment"))
    }

    // --- the app driven as a person would ---

    private lateinit var homeController: ActivityController<out Activity>
    private lateinit var prayerController: ActivityController<PrayerActivity>

    /** Starts the launcher activity as AppStart does (onboarding marked done) and follows the app to home. */
    private fun home(): Activity {
        preferences.isDoneOnBoarding = true
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        var intent: Intent? = Intent(main).setClassName(app, app.packageManager.queryIntentActivities(main, 0).first().activityInfo.name)
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            homeController = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
            intent = null
            repeat(40) { if (intent == null) { AppStart.settle(); intent = shadowOf(app).nextStartedActivity } }
        }
        assertTrue(homeController.get() is MainActivity)
        return homeController.get()
    }

    private fun carousel(home: Activity): DiscreteScrollView = carouselIn(home.window.decorView)!!

    private fun tapCard(home: Activity, form: PrayerForm) {
        val carousel = carousel(home)
        val index = (0 until carousel.adapter!!.itemCount).first {
            (carousel.adapter as team.pitstops.devout.ui.home.PrayerSessionAdapter).sessions[it].type == form
        }
        carousel.scrollToPosition(index)
        AppStart.settle()
        val holder = carousel.findViewHolderForAdapterPosition(index) as team.pitstops.devout.ui.home.PrayerSessionAdapter.ViewHolder
        holder.binding.contentLayout.performClick()
        AppStart.settle()
    }

    /** Taps home's card of [form] and starts the prayer it opens. */
    private fun open(home: Activity, form: PrayerForm): Activity {
        tapCard(home, form)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PrayerActivity::class.java.name, intent.component!!.className)
        homeController.pause().stop()
        prayerController = Robolectric.buildActivity(PrayerActivity::class.java, intent).setup()
        AppStart.settle()
        return prayerController.get()
    }

    /** A whole session from home: its first pages, the journal, Amen; then back to home. */
    private fun pray(home: Activity, form: PrayerForm, journal: String) {
        val prayer = open(home, form)
        val pages = binding<ActivityPrayerBinding>(prayer).viewPager.adapter!!.itemCount
        when (form) {
            PrayerForm.NIGHT_VERSE -> click(fragmentBinding<FragmentPrayerEmotionBinding>(prayer).recyclerView, 0)
            PrayerForm.AFTERNOON_CHECKIN -> click(fragmentBinding<FragmentPrayerTopicBinding>(prayer).topicList, 0)
            else -> {}
        }
        repeat(pages - 2) { step(prayer) }
        writeJournal(prayer, journal)
        step(prayer)
        step(prayer)
        assertTrue(prayer.isFinishing)
        shadowOf(app).clearNextStartedActivities()
        homeController.restart().resume()
        AppStart.settle()
    }

    private fun session(prayer: Activity): PrayerSession = prayer.intent.getParcelableExtra("EXTRA_PRAYER_SESSION")!!

    /** Taps the step button ("next" / "skip" / "Amen") and lets the page move. */
    private fun step(prayer: Activity) {
        binding<ActivityPrayerBinding>(prayer).button.performClick()
        AppStart.settle()
    }

    /** Taps the journal and types [text] with key presses, as a keyboard does; [afterFirstKey] runs after the first. */
    private fun writeJournal(prayer: Activity, text: String, afterFirstKey: () -> Unit = {}) {
        val editor = fragmentBinding<FragmentPrayerJournalBinding>(prayer).journalEditor
        val now = SystemClock.uptimeMillis()
        editor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        editor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray()).forEach { key ->
            val before = editor.length()
            prayer.dispatchKeyEvent(key)
            if (before == 0 && editor.length() == 1) { AppStart.settle(); afterFirstKey() }
        }
        AppStart.settle()
    }

    /** Clicks the row at [position] of a list and returns its text. */
    private fun click(list: RecyclerView, position: Int): String {
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        row.performClick()
        AppStart.settle()
        return AppStart.texts(row).joinToString()
    }

    private fun histories(): List<PrayerHistory> = runBlocking { component.getAppDatabase().prayerHistoryDao().getAll() }

    private fun <T : ViewDataBinding> binding(activity: Activity): T =
        DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    private inline fun <reified T : ViewDataBinding> fragmentBinding(activity: Activity): T =
        (activity as FragmentActivity).supportFragmentManager.fragments
            .mapNotNull { it.view?.let { view -> DataBindingUtil.getBinding<ViewDataBinding>(view) } }
            .filterIsInstance<T>().first()

    private fun carouselIn(view: View): DiscreteScrollView? = when (view) {
        is DiscreteScrollView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { carouselIn(view.getChildAt(it)) }
        else -> null
    }
}
