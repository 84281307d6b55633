/*
 * Binds the prayer journal screen to PrayerViewModel. It sets a form-specific title and scroll
 * background, a container shown only for check-in, the journal text in the editor, the selected
 * topic on a title view, and a hint ending in an icon. Callbacks OR low bits into dirtyFlags under
 * the lock and request a rebind. executeBindings takes and clears those bits and uses masks to
 * pick the work. The hint is built only on a full invalidation, so it uses the editor's line
 * height at that moment.
 */
package team.pitstops.devout.databinding

import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.LiveData
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import lt.talnetor.spanner.Spanner
import lt.talnetor.spanner.Spans
import team.pitstops.devout.binding.ViewBinding
import team.pitstops.devout.extensions.drawableOf
import team.pitstops.devout.extensions.getColorCompat
import team.pitstops.devout.models.PrayerForm
import team.pitstops.devout.ui.custom.LineEditText
import team.pitstops.devout.ui.prayer.PrayerViewModel
import team.pitstops.devout.ui.prayer.steps.PrayerVerseFragment

open class FragmentPrayerJournalBindingImpl private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : FragmentPrayerJournalBinding(component, view, 2, bindings[5] as ConstraintLayout?, bindings[1] as MaterialTextView?, bindings[4] as LineEditText?, bindings[0] as NestedScrollView?, bindings[6] as TextInputLayout?, bindings[2] as LinearLayout?)
{
    /**
     * Bit 1: the selected-topic LiveData changed. Bit 2: the view model was replaced or all its
     * properties changed. Bit 4: property 32 changed. Bit 8: a full invalidation.
     */
    var dirtyFlags: Long = -1L
    val titleView: TextView

    /**
     * Slots 5 and 6 come from viewIdIndices; the others are tagged views, with the
     * NestedScrollView in slot 0.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIdIndices))

    init
    {
        this.titleText.tag = null
        this.journalEditor.tag = null
        // Slot 3 is the view that displays the selected topic.
        titleView = bindings[3] as TextView
        titleView.tag = null
        this.scrollView.tag = null
        this.container.tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun setVm(Vm: PrayerViewModel?)
    {
        // Local field 1 observes the view model, because 0 is kept for the topic LiveData.
        this.updateRegistration(1, Vm)
        this.mVm = Vm
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 2L
        }
        this.notifyPropertyChanged(69)
        super.requestRebind()
    }

    override fun executeBindings()
    {
        var invalidateMorning = false
        var invalidateFormPrayer = false
        var flagJournal: String? = null
        var flagSelectedTopic: String? = null
        var flowTitle: String? = null
        var formPrayer: PrayerForm? = null

        var flags = 0L
        synchronized(this)
        {
            flags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val vm = this.mVm
        // 0xf is every stored bit, so nothing is read when none is set.
        if (flags and 0xfL != 0L)
        {
            if (flags and 0xbL != 0L)
            {
                val flowSelectedTopic = vm?.selectedTopic
                // Moves the LiveData observer to the current view model's topic, so its value
                // changes set bit 1.
                this.updateLiveDataRegistration(0, flowSelectedTopic)
                flagSelectedTopic = flowSelectedTopic?.value
            }
            if (flags and 0xaL != 0L)
            {
                // 0xa is a new view model or invalidation; a change to property 32 alone does not
                // reread the form.
                formPrayer = vm?.prayerForm
                // The container is hidden for every form except check-in, including a null form.
                invalidateFormPrayer = formPrayer != PrayerForm.AFTERNOON_CHECKIN

                invalidateMorning = formPrayer == PrayerForm.MORNING_VERSE
                flags = if (invalidateMorning) flags or 0x80L or 0x200L else flags or 0x40L or 0x100L
                // Morning gets its own title string; every other form, a null form included, gets
                // a shared one.
                flowTitle = this.titleText.resources.getString(if (invalidateMorning) 2131886437 else 2131886503)
            }
            if (flags and 0xeL != 0L && vm != null)
            {
                // 0xe adds property 32, so a journal change alone refreshes the editor text.
                flagJournal = vm.journal
            }
        }
        var backgroundDrawableScrollView: Drawable? = null
        // 0x40 is set only for non-morning forms: check-in gets one scroll background, and any
        // other form the default.
        if (flags and 0x40L != 0L)
        {
            val isCheckin = formPrayer == PrayerForm.AFTERNOON_CHECKIN
            flags = if (isCheckin) flags or 32L else flags or 16L
            backgroundDrawableScrollView = AppCompatResources.getDrawable(this.scrollView.context, if (isCheckin) 2131165290 else 2131165296)
        }
        var backgroundDrawable: Drawable? = null
        if (flags and 0xaL != 0L)
        {
            // Morning uses its own drawable, while check-in and other forms fall back to the value
            // chosen above.
            backgroundDrawable = if (invalidateMorning) AppCompatResources.getDrawable(this.scrollView.context, 2131165292) else backgroundDrawableScrollView
        }
        if (flags and 0xaL != 0L)
        {
            TextViewBindingAdapter.setText(this.titleText, flowTitle)
            ViewBindingAdapter.setBackground(this.scrollView, backgroundDrawable)
            ViewBinding.setGone(this.container, invalidateFormPrayer)
        }
        if (flags and 0xeL != 0L)
        {
            // Pushes vm.journal into the editor whenever the view model, its property 32 or the
            // whole binding is invalidated.
            TextViewBindingAdapter.setText(this.journalEditor, flagJournal)
        }
        if (flags and 0x8L != 0L)
        {
            // Hint text followed by a tinted icon scaled to the editor's line height
            val editText: EditText = this.journalEditor
            AppCompatResources.getDrawable(editText.context, 2131165437)
            val context = editText.context
            val spanner = Spanner()
            spanner.appendText(context.getString(2131886436))
            val hintDrawable = context.drawableOf(2131165437)
            if (hintDrawable != null)
            {
                hintDrawable.setTint(context.getColorCompat(2131034384))
                // For example, a line height of 40 px gives a 28 px square icon. If the drawable
                // cannot be loaded, the hint is only the string, without the trailing dots.
                val size = (editText.lineHeight * 0.7f).toInt()
                hintDrawable.setBounds(0, 0, size, size)
                spanner.appendText("... ")
                val span = Spans.image(hintDrawable, DynamicDrawableSpan.ALIGN_BOTTOM)
                spanner.appendImage(span)
            }
            editText.hint = spanner
        }
        if (flags and 0xbL != 0L)
        {
            // Passes the topic value, possibly null, to the fragment's static setter, which puts
            // it on the title view.
            PrayerVerseFragment.setTopic(this.titleView, flagSelectedTopic)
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
            // Overwrites pending bits with 8. Every mask in executeBindings includes it, and it is
            // the only bit that rebuilds the hint.
            this.dirtyFlags = 8L
        }
        super.requestRebind()
    }

    /**
     * Routes by the local field id given at registration: 0 is the topic LiveData and 1 the view
     * model.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean
    {
        when (localFieldId)
        {
            0 ->
            {
                val data = `object` as LiveData<*>?
                return this.onChangeLiveData(fieldId)
            }
            1 ->
            {
                val vm = `object` as PrayerViewModel?
                return this.onChangeViewModel(fieldId)
            }
            else ->
            {
                return false
            }
        }
    }

    /**
     * Property 0 means all properties and counts as a new view model; 32 touches only the journal;
     * any other id returns false.
     */
    fun onChangeViewModel(id: Int): Boolean
    {
        if (id == 0)
        {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 2L
            }
            return true
        }
        else if (id == 32)
        {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 4L
            }
            return true
        }
        return false
    }

    fun onChangeLiveData(id: Int): Boolean
    {
        if (id == 0)
        {
            synchronized(this) {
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

    companion object {
        val viewIdIndices: SparseIntArray?

        init
        {
            // Maps two view ids to slots 5 and 6, matching the ConstraintLayout and
            // TextInputLayout the constructor casts.
            viewIdIndices = SparseIntArray().apply {
                put(2131296472, 5)
                put(2131296916, 6)
            }
        }
    }
}
