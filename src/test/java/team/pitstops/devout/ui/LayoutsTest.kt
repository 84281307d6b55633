/*
 * Checks that the app's layouts inflate and draw inside a real app screen. Each test instance
 * first stores a morning prayer for today and opens ShareActivity, so layouts inflate with that
 * activity's theme and Hilt context. One test finds every data-binding layout by asking the
 * generated DataBinderMapperImpl which R.layout fields it maps. It then inflates each one and
 * checks that the matching binding class comes back with all its view and nested-binding fields
 * set. The other test inflates the journal editor and an AlarmTimePickerView built with attributes
 * made in code, checks the values read from them, then measures, lays out and draws each view
 * through draw.
 */
package team.pitstops.devout.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import kotlinx.coroutines.runBlocking
import team.pitstops.devout.AppStart
import team.pitstops.devout.DaggerDevoutApp_HiltComponents_SingletonC
import team.pitstops.devout.DataBinderMapperImpl
import team.pitstops.devout.DevoutApp
import team.pitstops.devout.DevoutTestRunner
import team.pitstops.devout.R
import team.pitstops.devout.databinding.FragmentPrayerJournalBinding
import team.pitstops.devout.extensions.dpToPx
import team.pitstops.devout.models.PrayerForm
import team.pitstops.devout.models.entities.PrayerHistory
import team.pitstops.devout.ui.custom.AlarmTimePickerView
import team.pitstops.devout.ui.share.ShareActivity

/**
 * The shared UI as the app inflates it: every data-binding layout through DataBindingUtil, and the custom views
 * reading their XML attributes, inside the share screen (a Hilt activity of the app, with its theme, whose layout
 * hosts a Hilt fragment).
 */
@RunWith(DevoutTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LayoutsTest {

    /**
     * Cast to DevoutApp so the Hilt component, and through it the database, can be reached.
     */
    private val app = RuntimeEnvironment.getApplication() as DevoutApp

    /** The share screen as home's share button opens it: after a morning prayer today. */
    private val screen: Activity = run {
        // One timestamp for both start and end makes a prayer that took no time and falls on
        // today.
        val now = System.currentTimeMillis()
        val dao = (app.generatedComponent() as DaggerDevoutApp_HiltComponents_SingletonC).getAppDatabase().prayerHistoryDao()
        // The insert finishes inside runBlocking before the activity is built, so the screen can
        // find the row while it is being set up.
        runBlocking {
            dao.insertPrayerHistory(
                PrayerHistory(prayerForm = PrayerForm.MORNING_VERSE, verses = "Psalms|23|1|The LORD is my shepherd.", prayerStartedAt = now, prayerEndedAt = now)
            )
        }
        val intent = Intent(app, ShareActivity::class.java).putExtra("extra_prayer_form", PrayerForm.MORNING_VERSE)
        // setup takes the activity through create, start and resume before any test inflates into
        // it.
        Robolectric.buildActivity(ShareActivity::class.java, intent).setup().get().also { AppStart.settle() }
    }

    @Test
    fun everyDataBindingLayoutInflatesIntoItsBinding() {
        val mapper = DataBinderMapperImpl()
        // A layout counts as data-binding when the mapper knows its tag and returns the same id
        // the R field holds; for example, fragment_prayer_journal is matched through
        // "layout/fragment_prayer_journal_0".
        val layouts = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") == it.getInt(null) }
        // The count is fixed, so a layout gaining or losing data binding fails this until the
        // number is updated.
        assertEquals(73, layouts.size)
        // The parent lets root layout params resolve, while attachToParent false keeps the views
        // out of it.
        val parent = FrameLayout(screen)
        layouts.forEach { layout ->
            val binding = DataBindingUtil.inflate<ViewDataBinding>(screen.layoutInflater, layout.getInt(null), parent, false)
            // Derives the binding class name, so fragment_prayer_journal becomes
            // FragmentPrayerJournalBinding.
            val name = layout.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "Binding"
            val cls = Class.forName("team.pitstops.devout.databinding.$name")
            assertTrue(layout.name, cls.isInstance(binding))
            // Only fields typed as views or nested bindings are checked, so every view with an id
            // and every included binding must have been found.
            cls.declaredFields.filter { View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type) }
                .forEach { assertNotNull("${layout.name}: ${it.name}", it.get(binding)) }
        }
    }

    @Test
    fun customViewsLayOutWithTheirXmlAttributes() {
        val journal = DataBindingUtil.inflate<FragmentPrayerJournalBinding>(
            screen.layoutInflater, R.layout.fragment_prayer_journal, null, false
        ).journalEditor
        assertTrue(journal.counterEnabled)
        assertEquals(500, journal.maxLength) // from android:maxLength's filter
        draw(journal)

        // The attribute set holds raw strings, which the view itself must parse as a count, a
        // dimension and a boolean.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.timePicker_visibleItemCount, "3")
            .addAttribute(R.attr.timePicker_unitWidth, "50dp")
            .addAttribute(R.attr.timePicker_showDivider, "false")
            .build()
        val picker = AlarmTimePickerView(screen, attrs).binding
        assertEquals(3, picker.hourPicker.wheelItemCount)
        // The width is compared in pixels through the same dpToPx the app uses, so the check holds
        // at any test density.
        assertEquals(screen.dpToPx(50f).toInt(), picker.minutePicker.layoutParams.width)
        // Setting showDivider to false removes the divider as GONE, not merely INVISIBLE.
        assertEquals(View.GONE, picker.divider.visibility)
        draw(picker.root)
    }

    private fun draw(view: View) {
        // Exactly 1080 px wide with unbounded height, so the view's own content decides its
        // height.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // A zero height would make createBitmap throw, so the height is asserted before drawing.
        assertTrue(view.measuredHeight > 0)
        view.draw(Canvas(Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)))
    }
}
