package team.pitstops.devout.bible

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.LooperMode
import team.pitstops.devout.AppStart
import team.pitstops.devout.DevoutTestRunner
import team.pitstops.devout.R
import team.pitstops.devout.di.PersistenceModule
import team.pitstops.devout.models.BibleBookmark
import team.pitstops.devout.models.BibleType
import team.pitstops.devout.persistence.preferences.Preferences
import team.pitstops.devout.ui.bible.BibleFragment
import team.pitstops.devout.ui.bible.BibleSelectFragment
import team.pitstops.devout.ui.main.MainActivity

@RunWith(DevoutTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class BibleTest {

    private val app = RuntimeEnvironment.getApplication()
    private val preferences: Preferences = PersistenceModule.providePreferences(
        PersistenceModule.provideSharedPreferences(app), PersistenceModule.provideMoshi()
    ).apply { isDoneOnBoarding = true }

    /** Starts the launcher activity as AppStart does and follows the app until main rests. */
    private fun startApp(): ActivityController<out Activity> {
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        var intent: Intent? = Intent(main).setClassName(app, app.packageManager.queryIntentActivities(main, 0).first().activityInfo.name)
        var controller: ActivityController<out Activity>
        do {
            @Suppress("UNCHECKED_CAST")
            controller = Robolectric.buildActivity(Class.forName(intent!!.component!!.className) as Class<Activity>, intent).setup()
            intent = null
            repeat(10) { if (intent == null && controller.get() !is MainActivity) { AppStart.settle(); intent = shadowOf(app).nextStartedActivity } }
        } while (intent != null)
        AppStart.settle()
        return controller
    }

    private fun openBibleTab(activity: Activity): BibleFragment {
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.navigation_bible
        AppStart.settle()
        return (shown(activity) as BibleFragment).also { settleUntilLoaded(it) }
    }

    /** Settles until the pager's current chapter page is bound (the Bible JSON is read on IO). */
    private fun settleUntilLoaded(fragment: Fragment) =
        settleUntil { pageHolder(fragment) != null && AppStart.texts(fragment.requireView()).first().matches(Regex("\\S.* \\d+")) }

    /** Runs the main looper until [done] (background reads may take seconds on a cold JVM), then settles. */
    private fun settleUntil(done: () -> Boolean) {
        AppStart.settle()
        repeat(200) { if (!done()) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        AppStart.settle()
    }

    private fun pageHolder(fragment: Fragment) = pager(fragment).let { pager ->
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)
    }

    private fun shown(activity: Activity): Fragment =
        (activity as MainActivity).supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager.primaryNavigationFragment!!

    private fun pager(fragment: Fragment) = fragment.requireView().findViewById<ViewPager2>(R.id.chapter_pager)

    /** The texts of the chapter page the pager shows, in order. */
    private fun page(fragment: Fragment): List<String> = AppStart.texts(pageHolder(fragment)!!.itemView)

    private fun title(fragment: Fragment) = AppStart.texts(fragment.requireView()).let { texts ->
        texts.firstOrNull { it.matches(Regex(".+ \\d+")) } ?: error(texts.take(8).toString())
    }

    @Test
    fun bookmarkedChapterShowsItsNumberedVerses() {
        preferences.bibleBookmark = BibleBookmark(id = 1, chapter = 1)
        val bible = openBibleTab(startApp().get())

        assertEquals("Exodus 1", title(bible))
        val page = page(bible)
        assertEquals(listOf("1", "2", "3"), page.filter { it.matches(Regex("\\d+")) }.take(3))
        assertTrue(page.any { it.startsWith("Now these are the names of the children of Israel") })
        assertTrue(page.any { it.startsWith("Reuben, Simeon, Levi, and Judah") })
        assertTrue(page.none { it.startsWith("Scripture quotations") })
    }

    /** The app bar's arrows: previous chapter (left), next chapter (right). */
    private fun arrows(fragment: Fragment) =
        fragment.requireView().findViewById<ViewGroup>(R.id.bible_constraint_layout).let { bar ->
            (0 until bar.childCount).map { bar.getChildAt(it) }.filterIsInstance<ImageView>()
        }

    @Test
    fun pagingMovesTheChapterAndCrossesIntoTheNextBook() {
        preferences.bibleBookmark = BibleBookmark(id = 0, chapter = 49)
        val bible = openBibleTab(startApp().get())
        val (previous, next) = arrows(bible)
        assertEquals("Genesis 49", title(bible))

        next.performClick()
        settleUntil { pager(bible).adapter!!.itemCount == 50 + 40 }
        assertEquals("Genesis 50", title(bible))

        next.performClick()
        AppStart.settle()
        assertEquals("Exodus 1", title(bible))
        assertTrue(page(bible).any { it.startsWith("Now these are the names of the children of Israel") })

        previous.performClick()
        AppStart.settle()
        assertEquals("Genesis 50", title(bible))
    }

    @Test
    fun pickedBookAndChapterShow() {
        val activity = startApp().get()
        val bible = openBibleTab(activity)
        titleView(bible).performClick()
        AppStart.settle()
        val select = shown(activity) as BibleSelectFragment
        val view = select.requireView()

        view.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view.performClick()
        AppStart.settle()
        val books = view.findViewById<RecyclerView>(R.id.bible_list)
        assertEquals(listOf("Gospels", "Matthew"), AppStart.texts(books.getChildAt(0))) // the category heads its first book
        val john = (0 until books.childCount).map { books.getChildAt(it) }.first { "John" in AppStart.texts(it) }
        john.performClick()
        AppStart.settle()
        val chapters = books.findContainingViewHolder(john)!!.itemView.findViewById<RecyclerView>(R.id.chapters_list)
        (0 until chapters.childCount).map { chapters.getChildAt(it) }.first { AppStart.texts(it) == listOf("3") }.performClick()
        AppStart.settle()
        val shownBible = shown(activity) as BibleFragment
        settleUntilLoaded(shownBible)
        assertEquals("John 3", title(shownBible))
        assertEquals(listOf("The text of John 3 is not included in this edition.", "1"), page(shownBible))
    }

    private fun titleView(fragment: Fragment): TextView {
        val title = title(fragment)
        fun find(v: View): TextView? = when (v) {
            is TextView -> v.takeIf { it.text.toString() == title && it.hasOnClickListeners() }
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(fragment.requireView())!!
    }

    @Test
    fun bookmarkSurvivesARestart() {
        preferences.bibleBookmark = BibleBookmark(id = 2, chapter = 4)
        val first = startApp()
        val bible = openBibleTab(first.get())
        pager(bible).currentItem += 1
        AppStart.settle()
        assertEquals("Leviticus 5", title(bible))
        first.pause().stop().destroy()

        val again = openBibleTab(startApp().get())
        assertEquals("Leviticus 5", title(again))
        assertEquals(BibleBookmark(id = 2, chapter = 5), preferences.bibleBookmark)
    }

    @Test
    fun esvShowsItsCopyrightLine() {
        preferences.bibleType = BibleType.ESV
        val bible = openBibleTab(startApp().get())

        assertEquals(
            "Scripture quotations are from the English Standard Version (ESV). Permissions",
            page(bible).last()
        )
    }
}
