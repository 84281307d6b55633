/*
 * Keeps the emotion list's highlighted row in step with PrayerViewModel.emotion. setVm,
 * onChangeViewModel and invalidateAll only OR bits into dirtyFlags under the object lock and ask
 * for a rebind. executeBindings later reads and clears those bits in one locked step. If any bit
 * is set, it pushes the current emotion into the EmotionAdapter already attached to the
 * RecyclerView, so that adapter must be installed before bindings run.
 */
package team.pitstops.devout.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import team.pitstops.devout.R
import team.pitstops.devout.models.Emotion
import team.pitstops.devout.ui.prayer.PrayerViewModel
import team.pitstops.devout.ui.prayer.steps.EmotionAdapter

open class FragmentPrayerEmotionBindingImpl private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : FragmentPrayerEmotionBinding(component, view, 1, bindings[3] as TextView?, bindings[1] as RecyclerView?, bindings[2] as MaterialTextView?)
{
    /**
     * Bit 1 means the view model was replaced or all its properties changed, bit 2 that its
     * property 21 changed, and bit 4 a full invalidation. The start value -1 is overwritten by
     * invalidateAll in init.
     */
    var dirtyFlags: Long = -1L
    val rootLayout: ConstraintLayout

    /**
     * Slot 0 is the root and slot 1 the tagged RecyclerView; slots 2 and 3 are found through
     * viewIdIndices.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIdIndices))

    init
    {
        this.recyclerView.tag = null
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun setVm(Vm: PrayerViewModel?)
    {
        // Observes the new view model under local field 0, so its property changes come back
        // through onFieldChange.
        this.updateRegistration(0, Vm)
        this.mVm = Vm
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1L
        }
        this.notifyPropertyChanged(69)
        super.requestRebind()
    }

    override fun executeBindings()
    {
        var flags = 0L
        synchronized(this) {
            flags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val vm = this.mVm
        var adapterValueEmotion: Emotion? = null
        // All three bits lead to the same work, since vm.emotion is the only value this layout
        // reads; a null view model leaves the emotion null.
        val isDirtyVm = flags and 7L != 0L
        if (isDirtyVm && vm != null) {
            adapterValueEmotion = vm.emotion
        }
        if (isDirtyVm)
        {
            // Throws if the RecyclerView has no adapter or an adapter of another type.
            val adapter = this.recyclerView.adapter as EmotionAdapter
            adapter.selectedEmotion = adapterValueEmotion
            // Position of the selected emotion in the adapter, -1 when it is not listed
            var selectedItemPosition = 0
            var found = false
            // Matches by identity, not equals. With items [A, B, C] and emotion B, the position
            // ends at 1; a null or unlisted emotion gives -1 and nothing is notified.
            for (item: Emotion in adapter.items)
            {
                if (item === adapterValueEmotion) {
                    found = true
                    break
                }
                selectedItemPosition++
            }
            if (!found)
            {
                selectedItemPosition = -1
            }
            if (selectedItemPosition != -1) {
                // Reports the selection to the adapter's delegate and redraws only that row.
                adapter.delegate.onEmotionSelected(adapter.items[selectedItemPosition])
                adapter.notifyItemChanged(selectedItemPosition)
            }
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
            // Replaces rather than ORs, so pending bits collapse to 4, which still passes the 7
            // mask.
            this.dirtyFlags = 4L
        }
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean
    {
        if (localFieldId != 0)
        {
            return false
        }
        else
        {
            val vm = `object` as PrayerViewModel?
            return onChangeViewModel(fieldId)
        }
    }

    fun onChangeViewModel(id: Int): Boolean
    {
        if (id == 0)
        {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 1L
            }
            return true
        }
        else if (id == 21)
        {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 2L
            }
            return true
        }
        return false
    }

    /**
     * 69 is the only variable id accepted; any other id returns false without touching state.
     */
    override fun setVariable(id: Int, obj: Any?): Boolean
    {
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
            // Maps two view ids to slots 2 and 3, matching the MaterialTextView and TextView the
            // constructor casts.
            viewIdIndices = SparseIntArray().apply {
                put(R.id.title, 2)
                put(2131296500, 3)
            }
        }
    }
}
