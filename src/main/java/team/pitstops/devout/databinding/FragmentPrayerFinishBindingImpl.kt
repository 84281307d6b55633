/*
 * Fills the prayer finish screen from PrayerViewModel. It sets a form-specific title and
 * background, the check-in journal and topic labels, and a footer showing either the verse text or
 * the stored prayer text, plus the verse reference. Change callbacks only set low bits in
 * dirtyFlags under the lock, and executeBindings takes and clears them. It then tests masks of
 * those bits to decide which values to reread and which views to touch. While it runs, it also ORs
 * higher bits into its local copy to record which branch of each form test applies, and later
 * steps read those bits to pick strings, drawables and texts.
 */
package team.pitstops.devout.databinding

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.LiveData
import com.google.android.material.textview.MaterialTextView
import team.pitstops.devout.binding.ViewBinding
import team.pitstops.devout.domain.verse.PrayerVerse
import team.pitstops.devout.extensions.dpToPx
import team.pitstops.devout.extensions.getVersesText
import team.pitstops.devout.models.PrayerForm
import team.pitstops.devout.ui.prayer.PrayerViewModel

open class FragmentPrayerFinishBindingImpl private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : FragmentPrayerFinishBinding(component, view, 2, bindings[1] as MaterialTextView?, bindings[6] as TextView?, bindings[5] as TextView?, bindings[2] as TextView?, bindings[3] as MaterialTextView?, bindings[4] as MaterialTextView?)
{
    /**
     * Bit 1: the selected-topic LiveData value changed. Bit 2: the view model was replaced or all
     * its properties changed. Bits 4 and 8: its properties 50 and 32 changed. Bit 16: a full
     * invalidation. Callbacks store only these five.
     */
    var dirtyFlags: Long = -1L
    val rootLayout: ConstraintLayout

    /**
     * Without a view-id map, slots 1 to 6 are the views found by their binding tags, and slot 0 is
     * the root layout.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, null))

    init
    {
        // Clears the binding tags that mapBindings read from the layout.
        this.primaryText.tag = null
        this.firstLabel.tag = null
        this.thirdLabel.tag = null
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.tag = null
        this.secondLabel.tag = null
        this.footerText.tag = null
        this.footerButton.tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun setVm(vm: PrayerViewModel?)
    {
        // Uses local field 1, because local field 0 is kept for the selected-topic LiveData.
        this.updateRegistration(1, vm)
        this.mVm = vm
        synchronized(this)
        {
            this.dirtyFlags = this.dirtyFlags or 2L
        }
        this.notifyPropertyChanged(69)
        super.requestRebind()
    }

    override fun executeBindings()
    {
        val formActivity = PrayerForm.AFTERNOON_CHECKIN
        val formMorning = PrayerForm.MORNING_VERSE
        var flags = 0L
        synchronized(this) {
            flags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val vm = this.mVm
        var verseText: PrayerVerse? = null
        var formFooterButton: String? = null
        var topicText: String? = null
        var isNotCheckin = false
        var isMorning = false
        var isFinishForm = false
        var resValueColor2 = 0
        var resValueDimen = 0f
        var journal: String? = null
        // 0x1f is the union of all stored bits, so an empty dirty set skips every read.
        if (flags and 0x1fL != 0L)
        {
            // 0x16 covers a new view model, property 50 and invalidation; it drives the verse and,
            // with it, the footer button text.
            if (flags and 0x16L != 0L)
            {
                verseText = vm?.prayerVerse
                formFooterButton = verseText?.prayerVerseReference
            }
            if (flags and 0x13L != 0L)
            {
                val selectedTopic = vm?.selectedTopic
                // Re-registering on each topic refresh moves the observer to the current view
                // model's LiveData; its value changes arrive through onChangeLiveData as bit 1.
                this.updateLiveDataRegistration(0, selectedTopic)
                val liveSelectedTopicValue = selectedTopic?.value
                // The topic value is passed as a format argument to the label string.
                topicText = this.secondLabel.resources.getString(2131886504, liveSelectedTopicValue)
            }
            if (flags and 0x1eL != 0L)
            {
                val prayerForm = vm?.prayerForm
                // 0x1a (new view model, property 32, invalidation) governs the journal and the
                // first and third labels. Here 0x200 comes to mean check-in and 0x400 any other
                // form.
                if (flags and 0x1aL != 0L)
                {
                    isNotCheckin = prayerForm != formActivity
                    flags = flags or (if (isNotCheckin) 0x400L else 0x200L)
                }
                if (flags and 0x12L != 0L)
                {
                    isMorning = prayerForm == formMorning
                    // 0x40 marks morning. For any other form, 0x800 later selects the check-in or
                    // default background, and 0x20 the check-in or default title.
                    flags = if (isMorning) flags or 0x40L or 0x1000L else flags or 0x20L or 0x800L
                }
                if (flags and 0x16L != 0L)
                {
                    isFinishForm = prayerForm == formActivity
                    if (flags and 0x12L != 0L)
                    {
                        flags = if (isFinishForm) flags or 0x100L or 0x40000L else flags or 0x80L or 0x20000L
                    }
                    if (flags and 0x800L != 0L)
                    {
                        flags = if (isFinishForm) flags or 0x4000L else flags or 0x2000L
                    }
                    if (flags and 0x16L != 0L)
                    {
                        // 0x10000 asks for the joined verse text and 0x8000 for the repository
                        // prayer text.
                        flags = if (isFinishForm) flags or 0x10000L else flags or 0x8000L
                    }
                    if (flags and 0x20L != 0L)
                    {
                        flags = if (isFinishForm) flags or 0x100000L else flags or 0x80000L
                    }
                    if (flags and 0x12L != 0L)
                    {
                        // Check-in uses 15sp text, other forms 18sp. The 24 or 32 value feeds the
                        // line height through dpToPx.
                        resValueColor2 = if (isFinishForm) 24 else 32
                        resValueDimen = if (isFinishForm) 15f else 18f
                    }
                }
            }
            if (flags and 0x1aL != 0L && vm != null)
            {
                journal = vm.journal
            }
        }
        var joinedVerseText: String? = null
        // 0x10000 is set only for check-in, so other forms never join the verse text.
        if (flags and 0x10000L != 0L) joinedVerseText = verseText.getVersesText()

        var resValueDrawable: Drawable? = null
        if (flags and 0x800L != 0L)
        {
            resValueDrawable = if (isFinishForm) AppCompatResources.getDrawable(this.rootLayout.context, 2131165288) else AppCompatResources.getDrawable(this.rootLayout.context, 2131165294)
        }
        var isEmpty = false
        if (flags and 0x200L != 0L && journal != null) isEmpty = journal.isEmpty()

        var prayerText: String? = null
        if (flags and 0x8000L != 0L && vm != null)
        {
            // Loaded only for non-check-in forms and only with a view model present. With a null
            // view model the form is null, isFinishForm is false, and the footer text stays null.
            prayerText = vm.prayerTextRepository.loadPrayerText(vm.prayerForm)
        }
        var containerTitle: String? = null
        if (flags and 0x20L != 0L)
        {
            // With prayerForm null, isMorning and isFinishForm are both false, so the default
            // title here and the default background above apply.
            containerTitle = if (isFinishForm) this.primaryText.resources.getString(2131886506) else this.primaryText.resources.getString(2131886530)
        }
        // Morning sets its title and background here because its flags skipped both earlier
        // branches. When bits 2 and 16 are clear, both values are reset, and they are not applied
        // below either.
        if (flags and 0x12L != 0L)
        {
            if (isMorning) containerTitle = this.primaryText.resources.getString(2131886529)
            if (isMorning) resValueDrawable = AppCompatResources.getDrawable(this.rootLayout.context, 2131165291)
        }
        else
        {
            containerTitle = null
            resValueDrawable = null
        }
        // Third label is hidden for any form other than check-in, and for check-in with an empty
        // journal. Check-in with a null journal keeps it shown.
        if (flags and 0x1aL != 0L)
        {
            if (isNotCheckin) isEmpty = true
        }
        else
        {
            isEmpty = false
        }
        // Check-in shows the verse text; every other form, a null form included, shows the prayer
        // text.
        val resValueString = if (flags and 0x16L != 0L) (if (isFinishForm) joinedVerseText else prayerText) else null
        if (flags and 0x12L != 0L)
        {
            TextViewBindingAdapter.setText(this.primaryText, containerTitle)
            // First and second labels are shown only for the check-in.
            ViewBinding.setGone(this.firstLabel, isNotCheckin)
            // The background goes on the root layout, not on a child view.
            ViewBindingAdapter.setBackground(this.rootLayout, resValueDrawable)
            ViewBinding.setGone(this.secondLabel, isNotCheckin)
            val footerText = this.footerText
            footerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, resValueDimen)
            footerText.lineHeight = footerText.context.dpToPx(resValueColor2)
        }
        if (flags and 0x1aL != 0L)
        {
            TextViewBindingAdapter.setText(this.firstLabel, journal)
            ViewBinding.setGone(this.thirdLabel, isEmpty)
        }
        if (flags and 0x13L != 0L) TextViewBindingAdapter.setText(this.secondLabel, topicText)

        if (flags and 0x16L != 0L)
        {
            TextViewBindingAdapter.setText(this.footerText, resValueString)
            // The footer button shows the verse reference, or null when the view model or verse is
            // null.
            TextViewBindingAdapter.setText(this.footerButton, formFooterButton)
        }
    }

    override fun hasPendingBindings(): Boolean
    {
        synchronized(this) {
            return this.dirtyFlags != 0L
        }
    }

    override fun invalidateAll()
    {
        synchronized(this) {
            // Sets bit 16 alone. Every mask in executeBindings includes it, so the next pass
            // refreshes every view.
            this.dirtyFlags = 16L
        }
        super.requestRebind()
    }

    /**
     * Routes by the local field id given at registration: 0 is the topic LiveData and 1 the view
     * model.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean
    {
        val vm: PrayerViewModel?
        when (localFieldId)
        {
            0 ->
            {
                val data = `object` as LiveData<*>?
                return this.onChangeLiveData(fieldId)
            }
            1 ->
            {
                vm = `object` as PrayerViewModel?
                return this.onChangeViewModel(fieldId)
            }
            else ->
            {
                return false
            }
        }
    }

    /**
     * Property 0 stands for every property and is handled like a new view model. Id 50 reaches
     * only the verse and footer path, and id 32 only the journal and label path.
     */
    fun onChangeViewModel(id: Int): Boolean
    {
        if (id == 0)
        {
            synchronized(this)
            {
                this.dirtyFlags = this.dirtyFlags or 2L
            }
            return true
        }
        else if (id == 50)
        {
            synchronized(this)
            {
                this.dirtyFlags = this.dirtyFlags or 4L
            }
            return true
        }
        else
        {
            if (id == 32)
            {
                synchronized(this)
                {
                    this.dirtyFlags = this.dirtyFlags or 8L
                }
                return true
            }
            return false
        }
    }

    /**
     * Only id 0 marks the topic dirty; any other id returns false.
     */
    fun onChangeLiveData(id: Int): Boolean
    {
        if (id == 0)
        {
            synchronized(this)
            {
                this.dirtyFlags = this.dirtyFlags or 1L
            }
            return true
        }
        return false
    }

    override fun setVariable(id: Int, obj: Any?): Boolean
    {
        // 69 is the only variable id accepted; any other id returns false without touching state.
        return if (69 == id) {
            this.setVm(obj as PrayerViewModel?)
            true
        } else {
            false
        }
    }
}
