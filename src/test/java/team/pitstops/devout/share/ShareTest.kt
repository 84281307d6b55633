/*
 * Checks the verse-sharing screen end to end under Robolectric with a paused looper. Prayer
 * history rows are inserted through the app's DAO, the app is launched by following each started
 * activity until it reaches home, and home's share button opens the share activity. Helpers find
 * the share fragment's binding, open the edit and other-verses dialogs and look them up by tag,
 * and read back the card's illustration, text size and reference. Saving is checked through
 * MediaStore rows and the PNG header of the written file. Sharing is checked through the chooser's
 * send intent and the FileProvider URI of the cached image. UI steps are followed by
 * AppStart.settle so that posted work runs before the next read.
 */
package team.pitstops.devout.share

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.yarolegovich.discretescrollview.DiscreteScrollView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import team.pitstops.devout.AppStart
import team.pitstops.devout.DaggerDevoutApp_HiltComponents_SingletonC
import team.pitstops.devout.DevoutApp
import team.pitstops.devout.DevoutTestRunner
import team.pitstops.devout.R
import team.pitstops.devout.databinding.DialogFragmentOtherVersesBinding
import team.pitstops.devout.databinding.DialogFragmentQuitConfirmBinding
import team.pitstops.devout.databinding.DialogFragmentVerseEditBinding
import team.pitstops.devout.databinding.FragmentShareVerseBinding
import team.pitstops.devout.databinding.LayoutShareVerseCardBinding
import team.pitstops.devout.databinding.ViewImageSavedToastBinding
import team.pitstops.devout.models.PrayerForm
import team.pitstops.devout.models.PrayerSession
import team.pitstops.devout.models.entities.PrayerHistory
import team.pitstops.devout.ui.home.PrayerSessionAdapter
import team.pitstops.devout.ui.main.MainActivity
import team.pitstops.devout.ui.prayer.PrayerActivity
import team.pitstops.devout.ui.share.ShareActivity
import java.io.File
import java.io.DataInputStream

/**
 * The verse card, from the app's start: after a prayer (today's history saved through the
 * app's DAO), home's share button opens the card, which is edited, swapped, saved and shared as a person would.
 */
@RunWith(DevoutTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ShareTest {

    /**
     * This is the application Robolectric created, cast so its generated component can be reached.
     */
    private val app = RuntimeEnvironment.getApplication() as DevoutApp
    /**
     * Read once when the test instance is built; the DAO and the preferences both come from this
     * component.
     */
    private val component = app.generatedComponent() as DaggerDevoutApp_HiltComponents_SingletonC

    @Test
    fun afterAPrayerTheShareScreenShowsItsVerse() {
        // Only the morning session is prayed. The card must show the MORNING constant split from
        // "Psalms|23|1|…" into the reference "Psalms 23:1" and the verse text.
        prayed(PrayerForm.MORNING_VERSE, MORNING)
        val card = card(share())
        assertEquals("The LORD is my shepherd; I shall not want.", card.verseText.text.toString().trim())
        assertEquals("Psalms 23:1", card.referenceText.text.toString())
    }

    @Test
    fun anAppliedEditChangesTheCardsIllustrationAndTextSize() {
        prayed(PrayerForm.MORNING_VERSE, MORNING)
        val share = share()
        val editor = edit(share)
        editor.verseList.findViewHolderForAdapterPosition(2)!!.itemView.performClick() // the third illustration
        // The slider value is in sp. It is checked later against the verse's text size converted
        // back from pixels.
        editor.sizeSlider.value = 24f
        editor.descriptionView.performClick() // apply
        AppStart.settle()

        // Applying must close the editor, so its tag no longer finds a fragment.
        assertNull(dialog(share, "VerseEditDialogFragment"))
        assertEquals(R.drawable.img_flower_3, illustration(card(share).shareImage))
        assertEquals(24f, textSizeSp(card(share)), 0.01f)
    }

    @Test
    fun aDiscardedEditLeavesTheCardAsItWas() {
        prayed(PrayerForm.MORNING_VERSE, MORNING)
        val share = share()
        // The size before editing, so that after the discard the card can be compared with it.
        val size = textSizeSp(card(share))
        val editor = edit(share)
        editor.verseList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        editor.sizeSlider.value = 14f
        editor.titleView.performClick() // leave with changes: the quit confirmation asks
        AppStart.settle()
        // Confirming the quit must leave the pending illustration and size changes unapplied.
        binding<DialogFragmentQuitConfirmBinding>(dialog(share, "QuitConfirmDialogFragment")!!).confirmButton.performClick()
        AppStart.settle()

        assertNull(dialog(share, "VerseEditDialogFragment"))
        assertEquals(R.drawable.img_flower_1, illustration(card(share).shareImage))
        assertEquals(size, textSizeSp(card(share)), 0.01f)
    }

    @Test
    fun anotherSessionsVerseIsSwappedIn() {
        prayed(PrayerForm.MORNING_VERSE, MORNING)
        prayed(PrayerForm.NIGHT_VERSE, NIGHT)
        val share = share()
        assertEquals("Psalms 23:1", card(share).referenceText.text.toString())

        val sessions = otherVerses(share)
        assertEquals(3, sessions.adapter!!.itemCount) // morning and night prayed unlock the afternoon check-in
        // Position 2 holds the prayed night session. Choosing it must close the dialog and put the
        // NIGHT verse on the card.
        sessions.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        AppStart.settle()

        assertNull(dialog(share, "TopicalVersesDialogFragment"))
        assertEquals("Psalms 4:8", card(share).referenceText.text.toString())
        assertEquals("I will both lay me down in peace, and sleep.", card(share).verseText.text.toString().trim())
    }

    @Test
    fun aSessionNotPrayedYetStartsThatPrayer() {
        prayed(PrayerForm.MORNING_VERSE, MORNING)
        val share = share()
        val sessions = otherVerses(share)
        assertEquals(2, sessions.adapter!!.itemCount) // the locked afternoon check-in is not offered
        sessions.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // night, not prayed
        AppStart.settle()

        // Choosing an unprayed session must start PrayerActivity with that session as a parcelable
        // extra and finish the share screen.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(PrayerActivity::class.java.name, started.component!!.className)
        assertEquals(PrayerForm.NIGHT_VERSE, started.getParcelableExtra<PrayerSession>("EXTRA_PRAYER_SESSION")!!.type)
        assertTrue(share.isFinishing)
    }

    @Test
    fun eachSaveTapWritesTheCardOnceAsAPngAndShowsTheToast() {
        prayed(PrayerForm.MORNING_VERSE, MORNING)
        val share = share()
        // Each tap is settled before the next one, and three taps must give three separate image
        // rows.
        repeat(3) {
            screen(share).save.performClick()
            AppStart.settle()
        }

        // DATA is the file path, RELATIVE_PATH is the folder in shared storage, and IS_PENDING
        // shows whether the write is still open.
        val columns = arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.MediaColumns.IS_PENDING)
        val row = share.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null, null)!!.use {
            assertEquals(3, it.count)
            // Only the first row is read. Its columns come back as strings in the order requested.
            it.moveToFirst()
            (0 until it.columnCount).map { i -> it.getString(i) }
        }
        assertEquals("Pictures/devout/", row[1])
        assertEquals("0", row[2]) // written in full, no longer pending
        val card = card(share).cardLayout
        // The PNG's own dimensions must equal the laid-out card's width and height.
        assertEquals(card.width to card.height, pngSize(File(row[0]).readBytes()))
        // The toast's custom view must carry the saved-image binding, which tells it apart from
        // other toasts.
        assertTrue(DataBindingUtil.getBinding<ViewDataBinding>(ShadowToast.getLatestToast().view!!) is ViewImageSavedToastBinding)
    }

    @Test
    fun shareOffersTheCardThroughTheFileProvider() {
        prayed(PrayerForm.MORNING_VERSE, MORNING)
        val share = share()
        screen(share).share.performClick()
        AppStart.settle()

        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // Compares the scheme and authority only; the full URI is compared two lines below.
        assertEquals("content://team.pitstops.devout.fileprovider", "${uri.scheme}://${uri.authority}")
        // The shared image must sit under the cache's images folder as share.png. getUriForFile
        // must map that path to the very URI that was sent.
        val file = File(app.cacheDir, "images/share.png")
        assertEquals(FileProvider.getUriForFile(app, "team.pitstops.devout.fileprovider", file), uri)
        val card = card(share).cardLayout
        assertEquals(card.width to card.height, pngSize(file.readBytes()))
    }

    // --- the app driven as a person would ---

    /** Saves today's history of [form] through the app's DAO, as the prayer's Amen does. */
    private fun prayed(form: PrayerForm, verses: String) = runBlocking {
        // Start and end use the same instant, taken when this runs.
        val now = System.currentTimeMillis()
        component.getAppDatabase().prayerHistoryDao()
            .insertPrayerHistory(PrayerHistory(prayerForm = form, verses = verses, prayerStartedAt = now, prayerEndedAt = now))
    }

    /** Starts the app to home, turns its carousel to the card of [form] and taps share; returns the share screen. */
    private fun share(form: PrayerForm = PrayerForm.MORNING_VERSE): Activity {
        // Set before the launch. The launch loop below must end on MainActivity.
        component.getPreferences().isDoneOnBoarding = true
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // Resolves the launcher activity from the manifest rather than naming it.
        var intent: Intent? = Intent(main).setClassName(app, app.packageManager.queryIntentActivities(main, 0).first().activityInfo.name)
        var activity: Activity? = null
        // Builds each started activity in turn. After setup, the looper is settled up to 40 times
        // or until another start appears. When none appears, the last activity built is where the
        // chain ends.
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            intent = null
            repeat(40) { if (intent == null) { AppStart.settle(); intent = shadowOf(app).nextStartedActivity } }
        }
        assertTrue(activity is MainActivity)
        val carousel = carousel(activity!!.window.decorView)!!
        // Scrolls the home carousel to the first session whose type is form.
        carousel.scrollToPosition((carousel.adapter as PrayerSessionAdapter).sessions.indexOfFirst { it.type == form })
        AppStart.settle()
        activity.findViewById<View>(R.id.share).performClick()
        AppStart.settle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ShareActivity::class.java.name, started.component!!.className)
        // Builds the share activity from the exact intent home started, so its extras reach it.
        val share = Robolectric.buildActivity(ShareActivity::class.java, started).setup().get()
        AppStart.settle()
        return share
    }

    /**
     * Depth-first search of the view tree that returns the first DiscreteScrollView found, or null
     * if there is none.
     */
    private fun carousel(view: View): DiscreteScrollView? = when (view) {
        is DiscreteScrollView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { carousel(view.getChildAt(it)) }
        else -> null
    }

    private fun edit(share: Activity): DialogFragmentVerseEditBinding {
        screen(share).edit.performClick()
        AppStart.settle()
        return binding(dialog(share, "VerseEditDialogFragment")!!)
    }

    private fun otherVerses(share: Activity): RecyclerView {
        screen(share).otherVerses.performClick()
        AppStart.settle()
        return binding<DialogFragmentOtherVersesBinding>(dialog(share, "TopicalVersesDialogFragment")!!).versesList
    }

    /**
     * Returns null when no fragment has the tag, which the assertions about closed dialogs rely
     * on.
     */
    private fun dialog(share: Activity, tag: String): DialogFragment? =
        (share as FragmentActivity).supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    private fun <T : ViewDataBinding> binding(dialog: DialogFragment): T = DataBindingUtil.getBinding(dialog.requireView())!!

    /**
     * Collects the bindings of fragments that have a view and returns the first share-screen
     * binding. Fragments without a view are skipped.
     */
    private fun screen(share: Activity): FragmentShareVerseBinding =
        (share as FragmentActivity).supportFragmentManager.fragments
            .mapNotNull { it.view?.let { view -> DataBindingUtil.getBinding<ViewDataBinding>(view) } }
            .filterIsInstance<FragmentShareVerseBinding>().first()

    private fun card(share: Activity): LayoutShareVerseCardBinding = screen(share).cardBinding

    /**
     * Robolectric's drawable shadow records the resource id the drawable was created from, so the
     * tests compare ids rather than pixels.
     */
    private fun illustration(image: ImageView) = shadowOf(image.drawable).createdFromResId

    /**
     * textSize is in pixels, and dividing by scaledDensity gives sp. For example, 48 px at a
     * scaled density of 2 is 24 sp.
     */
    private fun textSizeSp(card: LayoutShareVerseCardBinding) =
        card.verseText.textSize / card.root.resources.displayMetrics.scaledDensity

    /** Width and height from a PNG's header (after its signature, the IHDR chunk). */
    private fun pngSize(bytes: ByteArray): Pair<Int, Int> {
        // Only the first four bytes of the signature are compared.
        val signature = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte())
        assertTrue(bytes.copyOf(4).contentEquals(signature))
        // Reads bytes 16 to 23. The 8-byte signature is followed by the chunk's 4-byte length and
        // 4-byte type, then the width and height as big-endian 32-bit ints, which DataInputStream
        // reads in that order.
        val header = DataInputStream(bytes.inputStream(16, 8))
        return header.readInt() to header.readInt()
    }

    companion object {
        /**
         * Stored verses hold the book, chapter, verse number and text, separated by pipes.
         */
        const val MORNING = "Psalms|23|1|The LORD is my shepherd; I shall not want."
        const val NIGHT = "Psalms|4|8|I will both lay me down in peace, and sleep."
    }
}
