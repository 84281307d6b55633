/*
 * Seeds prayer records straight into the Room database through the Hilt singleton component, then
 * drives the real app under Robolectric from its launcher activity to the prayer history screen.
 * Helpers find views by walking the view tree: a calendar day cell by its number text, and history
 * cards as the children of the RecyclerView whose adapter is HistoryListAdapter. The main looper
 * is paused, so every step is followed by AppStart.settle. Results that depend on day queries are
 * polled with eventually. The tests cover calendar colours per day, the entries listed for a
 * tapped day, the detail pager and the native ad frames.
 */
package team.pitstops.devout.history

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kizitonwose.calendarview.CalendarView
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
import team.pitstops.devout.databinding.FragmentHistoryBinding
import team.pitstops.devout.databinding.FragmentHistoryDetailBinding
import team.pitstops.devout.models.PrayerForm
import team.pitstops.devout.models.PrayerForm.AFTERNOON_CHECKIN
import team.pitstops.devout.models.PrayerForm.MORNING_VERSE
import team.pitstops.devout.models.PrayerForm.NIGHT_VERSE
import team.pitstops.devout.models.entities.PrayerHistory
import team.pitstops.devout.ui.history.HistoryFragment
import team.pitstops.devout.ui.history.HistoryListAdapter
import team.pitstops.devout.ui.history.details.HistoryDetailActivity
import team.pitstops.devout.ui.main.MainActivity

@RunWith(DevoutTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w400dp-h1200dp")
class HistoryTest {

    private val app = RuntimeEnvironment.getApplication() as DevoutApp
    private val component = app.generatedComponent() as DaggerDevoutApp_HiltComponents_SingletonC
    /**
     * The first day of the current month; day(n) moves within it.
     */
    private val month = LocalDate.now().withDayOfMonth(1)

    /** Days 7..12 of this month: their numbers appear once in the month's grid. */
    private fun day(n: Int) = month.withDayOfMonth(n)

    private fun pray(day: LocalDate, form: PrayerForm, hour: Int, verse: String, journal: String) = runBlocking {
        // The given hour on that day in the device's zone, as epoch millis; each seeded prayer
        // lasts one minute.
        val start = day.atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // runBlocking makes the insert finish before the next record or the app launch.
        component.getAppDatabase().prayerHistoryDao().insertPrayerHistory(
            PrayerHistory(prayerForm = form, verses = verse, simpleJournal = journal, prayerStartedAt = start, prayerEndedAt = start + 60_000)
        )
    }

    /**
     * Day 7 gets only a morning prayer and day 8 only a night one. Days 9 and 10 get several
     * forms, with day 9's night prayer inserted before its morning prayer. Day 11 gets none.
     */
    private fun seed() {
        component.getPreferences().isDoneOnBoarding = true
        pray(day(7), MORNING_VERSE, 7, "Psalms|23|1|The LORD is my shepherd; I shall not want.", "one morning")
        pray(day(8), NIGHT_VERSE, 22, "Psalms|4|8|I will both lay me down in peace, and sleep.", "one night")
        pray(day(9), NIGHT_VERSE, 21, "John|3|16|For God so loved the world.", "ninth night")
        pray(day(9), MORNING_VERSE, 6, "Genesis|1|1|In the beginning God created the heaven and the earth.", "ninth morning")
        pray(day(10), MORNING_VERSE, 7, "Romans|8|28|And we know that all things work together for good.", "tenth morning")
        pray(day(10), AFTERNOON_CHECKIN, 13, "Isaiah|41|10|Fear thou not; for I am with thee.", "tenth afternoon")
        pray(day(10), NIGHT_VERSE, 22, "Matthew|11|28|Come unto me, all ye that labour.", "tenth night")
    }

    /** Starts the launcher activity as AppStart does, follows the app to main, then More → Prayer history. */
    private fun openHistory(): HistoryFragment {
        // The launcher intent is limited to this app's package.
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // The launcher activity's class name comes from the package manager's match for that
        // intent.
        var intent: Intent? = Intent(main).setClassName(app, app.packageManager.queryIntentActivities(main, 0).first().activityInfo.name)
        var activity: Activity
        // Builds each activity in turn. After each one it settles up to 10 times, taking the next
        // started intent, until MainActivity is reached. The loop ends when a step starts nothing.
        do {
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(Class.forName(intent!!.component!!.className) as Class<Activity>, intent).setup().get()
            intent = null
            // Once an intent has been taken, the remaining repeats do nothing, so only one started
            // activity is followed per step.
            repeat(10) { if (intent == null && activity !is MainActivity) { AppStart.settle(); intent = shadowOf(app).nextStartedActivity } }
        } while (intent != null)
        AppStart.settle()
        // Setting selectedItemId acts as a tap on the More tab.
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.navigation_more
        AppStart.settle()
        // Finds the visible label of the history row, then climbs to its nearest ancestor with a
        // click listener and clicks that.
        textView(activity.window.decorView, app.getString(R.string.tab_history))!!.let { row ->
            generateSequence<View>(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        }
        AppStart.settle()
        // The fragment in R.id.container is asked for its child manager's primary navigation
        // fragment, which is expected to be the history screen.
        return (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.container)!!
            .childFragmentManager.primaryNavigationFragment as HistoryFragment
    }

    /**
     * Depth-first in child order; returns the first TextView that is VISIBLE and whose text
     * matches exactly, or null.
     */
    private fun textView(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text && it.visibility == View.VISIBLE }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /** The cell of [date] in the month page the calendar shows. */
    private fun cell(fragment: HistoryFragment, date: LocalDate): View {
        // The fragment's tree is expected to hold exactly one CalendarView.
        val calendar = views(fragment.requireView()).filterIsInstance<CalendarView>().single()
        // Of the calendar's direct children, the single one whose left edge is 0 is taken as the
        // page on screen.
        val page = (0 until calendar.childCount).map { calendar.getChildAt(it) }.single { it.left == 0 }
        // The clickable cell is the nearest ancestor of the day-number text that has a click
        // listener.
        return textView(page, date.dayOfMonth.toString())!!.let { generateSequence<View>(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() } }
    }

    /** The colour drawable that the cell of [date] shows, if it shows one. */
    private fun dayColour(fragment: HistoryFragment, date: LocalDate): Int? =
        cell(fragment, date).findViewById<View>(R.id.day_icon).takeIf { it.isShown }?.background?.let { shadowOf(it).createdFromResId }

    /**
     * Pre-order list of the view and all its descendants.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun cards(fragment: HistoryFragment): List<View> =
        views(fragment.requireView()).filterIsInstance<RecyclerView>().single { it.adapter is HistoryListAdapter }.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    private fun tap(fragment: HistoryFragment, date: LocalDate) {
        // Settling after the click lets the selection's posted work run.
        cell(fragment, date).performClick()
        AppStart.settle()
    }

    private fun references(fragment: HistoryFragment) =
        cards(fragment).map { it.findViewById<TextView>(R.id.secondary_text).text.toString() }

    /** Runs the main looper until [actual] gives [expected] (the day queries run on IO), and returns what it gives then. */
    private fun <T> eventually(expected: T, actual: () -> T): T {
        // Up to 200 tries 50 ms apart, about ten seconds. The last value is returned even on a
        // mismatch, so the caller's assertEquals reports what was actually seen.
        repeat(200) { if (actual() != expected) { Thread.sleep(50); AppStart.settle() } }
        return actual()
    }

    @Test
    fun calendarColoursEachDayByItsPrayers() {
        seed()
        val history = openHistory()
        tap(history, day(11)) // a day with no prayers is selected

        // Day 7 has only a morning prayer and shows green, day 8 has only a night prayer and shows
        // blue, and days 9 and 10, with several forms each, show pink.
        assertEquals(R.drawable.bg_history_new_green, eventually(R.drawable.bg_history_new_green) { dayColour(history, day(7)) })
        assertEquals(R.drawable.bg_history_new_blue, eventually(R.drawable.bg_history_new_blue) { dayColour(history, day(8)) })
        assertEquals(R.drawable.bg_history_new_pink, eventually(R.drawable.bg_history_new_pink) { dayColour(history, day(9)) })
        assertEquals(R.drawable.bg_history_new_pink, eventually(R.drawable.bg_history_new_pink) { dayColour(history, day(10)) })
        assertNull(dayColour(history, day(11)))
        // a month page's cells are reused: this month's first day keeps a readable number
        assertNotEquals(0, Color.alpha(cell(history, day(1)).findViewById<TextView>(R.id.day_text).currentTextColor))
        // dot_icon is shown on the selected day 11 and not on day 10.
        assertTrue(cell(history, day(11)).findViewById<View>(R.id.dot_icon).isShown)
        assertFalse(cell(history, day(10)).findViewById<View>(R.id.dot_icon).isShown)
    }

    @Test
    fun tappingADayListsExactlyItsEntries() {
        seed()
        val history = openHistory()

        tap(history, day(10))
        // Ordered by start hour: morning 7:00, afternoon 13:00, night 22:00.
        val tenth = listOf("Romans 8:28", "Isaiah 41:10", "Matthew 11:28")
        assertEquals(tenth, eventually(tenth) { references(history) })
        tap(history, day(9))
        // Day 9's night prayer was inserted first, yet the 6:00 morning one is expected first.
        val ninth = listOf("Genesis 1:1", "John 3:16")
        assertEquals(ninth, eventually(ninth) { references(history) })
        tap(history, day(11))
        // A day with no prayers leaves the list empty.
        assertEquals(0, eventually(0) { cards(history).size })
    }

    @Test
    fun anEntryOpensTheDetailPagerAtItWithItsJournal() {
        seed()
        val history = openHistory()
        tap(history, day(10))
        // Waits until the three entries of day 10 are laid out.
        eventually(3) { cards(history).size }

        // The second card is day 10's afternoon entry.
        cards(history)[1].performClick()
        // The shadow application records the started intent instead of launching it, so the test
        // builds the activity itself.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(HistoryDetailActivity::class.java.name, started.component!!.className)
        val detail = Robolectric.buildActivity(HistoryDetailActivity::class.java, started).setup().get()
        AppStart.settle()

        val pager = detail.findViewById<ViewPager2>(R.id.pager)
        // The pager holds all three entries of the day and opens at the tapped one's index.
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(1, pager.currentItem)
        // The pager's first child is its internal RecyclerView, whose holder for position 1 gives
        // that page's view.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("tenth afternoon", textView(page, "tenth afternoon")?.text?.toString())
    }

    @Test
    fun historyAndEachDetailFormShowTheirNativeAd() {
        seed()
        val history = openHistory()
        // The history screen's own ad frame is checked before any day is tapped.
        assertTrue(showsAd(DataBindingUtil.getBinding<FragmentHistoryBinding>(history.requireView())!!.historyFrame))
        tap(history, day(10))
        eventually(3) { cards(history).size }

        (0 until 3).forEach { position -> // morning, afternoon, night
            cards(history)[position].performClick()
            // Each card click records a fresh intent, which is built into a new detail activity.
            val detail = Robolectric.buildActivity(HistoryDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            AppStart.settle()
            val pager = detail.findViewById<ViewPager2>(R.id.pager)
            val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView as ViewGroup
            // The page's first child is the data-bound root of the detail layout.
            assertTrue(showsAd(DataBindingUtil.getBinding<FragmentHistoryDetailBinding>(page.getChildAt(0))!!.detailFrame))
        }
    }

    /**
     * An ad counts as shown when the frame holds exactly one child and that child is shown.
     */
    private fun showsAd(frame: FrameLayout) = frame.childCount == 1 && frame.getChildAt(0).isShown
}
