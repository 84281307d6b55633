/*
 * Binds one calendar day cell, made of a day-of-month text and a marker image. Setting the
 * calendar day or the view model sets a dirty bit (0x2 or 0x1) and requests a rebind, and
 * invalidateAll sets 0x4. The view model is also registered as observed field 0, so its change
 * callbacks set 0x1 through onFieldChange. executeBindings reads the bits once, rewrites the text
 * when the day changed, and rebinds the marker on any bit.
 */
package team.pitstops.devout.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import com.kizitonwose.calendarview.model.CalendarDay

import java.time.LocalDate


import team.pitstops.devout.ui.history.HistoryFragment
import team.pitstops.devout.ui.history.HistoryViewModel

class LayoutCalendarDayBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : LayoutCalendarDayBinding(bindingComponent, root, 1, bindings[2] as TextView, bindings[1] as AppCompatImageView, bindings[3] as AppCompatImageView) {

    /**
     * Bits are 0x1 for the view model, 0x2 for the calendar day and 0x4 for a full refresh. The
     * starting -1 marks everything until init calls invalidateAll.
     */
    var mDirtyFlags = (-1).toLong()

    val rootLayout: ConstraintLayout

    init {
        this.dayText.setTag(null)
        this.dayIcon.setTag(null)
        rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    constructor (bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds))

    override fun setCalendarDay(calendarDay: CalendarDay?) {
        this.mCalendarDay = calendarDay
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    override fun setVm(vm: HistoryViewModel?) {
        // Registering under local field 0 routes the view model's change callbacks to
        // onFieldChange. Id 69 is the same id that setVariable routes to this setter.
        updateRegistration(0, vm)
        this.mVm = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(69)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) {
        mDirtyFlags != 0L
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true

        // Ids not handled here return false, signalling that the variable is not part of this
        // layout.
        when (variableId) {
            10 -> setCalendarDay(variable as CalendarDay?)
            69 -> setVm(variable as HistoryViewModel?)
            else -> variableSet = false
        }

        return variableSet
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4.toLong()
        }
        requestRebind()
    }

    fun onVmChanged(localFieldId: Int): Boolean {
        var changed = true

        // The value matched here is the field id passed on from onFieldChange. Only 0 marks the
        // view model dirty; any other id returns false.
        return when (localFieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1
                }
                changed
            }
            else -> false
        }
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onVmChanged(fieldId)
            else -> false
        }
    }

    public override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            (mDirtyFlags).also {
                mDirtyFlags = 0.toLong()
            }
        }

        val calendarDay = mCalendarDay
        val vm = mVm

        var date: LocalDate? = null
        var dayText: String? = null

        val dirtyFlags_0 = (dirtyFlags and 0x7).toLong()

        // The 0x7 test is implied by the 0x6 test, so the text is recomputed only when the day
        // changed or on a full refresh.
        if (dirtyFlags_0 != 0L && dirtyFlags and 0x6 != 0L) {
            if (calendarDay != null) {
                date = calendarDay.date
            }
            // A missing day or date gives "0". A date whose dayOfMonth is 7 gives "7".
            dayText = (date?.dayOfMonth ?: 0).toString()
        }

        if (dirtyFlags and 0x6 != 0L) {
            TextViewBindingAdapter.setText(this.dayText, dayText)
        }

        if (dirtyFlags_0 != 0L) {
            val imageView = this.dayIcon
            // Colour the day marker asynchronously in the view model's scope
            if (vm != null && calendarDay != null) {
                // When either value is null, no call is made and the marker image is not touched.
                HistoryFragment.bindDayColor(imageView, calendarDay, vm, calendarDay)
            }
        }
    }

    companion object {
        /**
         * Slot 3 is the one view found by its id rather than by a tag.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray().also {
            it.put(2131296492, 3)
        }
    }

}
