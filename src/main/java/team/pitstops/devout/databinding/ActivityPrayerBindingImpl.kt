/*
 * Binds PrayerViewModel state to the prayer screen's image view, button and ViewPager2. Setting
 * the view model registers it as observed field 0, so its property changes go through
 * onFieldChange into bits of mDirtyFlags and request a rebind. executeBindings takes those bits,
 * reads only the view-model properties they need, and updates only the views that depend on them.
 * Bit 0x20 stands for a full rebind and is part of every mask, so invalidateAll refreshes every
 * view.
 */
package team.pitstops.devout.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ToggleButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import me.relex.circleindicator.CircleIndicator3
import team.pitstops.devout.BR
import team.pitstops.devout.R
import team.pitstops.devout.binding.ViewBinding
import team.pitstops.devout.models.PrayerSession
import team.pitstops.devout.ui.prayer.PrayerViewModel
import team.pitstops.devout.ui.prayer.steps.PrayerStep

/**
 * Binding slots 0 to 3 come from tagged layout views and slots 4 to 6 from sViewsWithIds; the 1
 * passed up is the count of observed fields.
 */
class ActivityPrayerBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) :
    ActivityPrayerBinding(
        bindingComponent, root, 1, bindings[6] as ToggleButton?,
        bindings[3] as AppCompatImageView?,
        bindings[0] as ConstraintLayout?,
        bindings[4] as ConstraintLayout?,
        bindings[5] as CircleIndicator3?,
        bindings[2] as MaterialButton?,
        bindings[1] as ViewPager2?
    ) {
    // Dirty flags: 0x1 vm, 0x4 visibleStep, 0x8 prayerStep, 0x10 prayerDone, 0x20 invalidate all
    private var mDirtyFlags: Long = -1

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds)
    )

    /**
     * Clears the layout tags read during mapping, stores this binding on the root, and schedules
     * the first full bind.
     */
    init {
        this.imageView.tag = null
        this.layout.tag = null
        this.button.tag = null
        this.viewPager.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Assigns 0x20 rather than OR-ing it, since that bit already covers every other view update.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Returns false for a variable id this layout does not declare.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.vm == variableId) {
            setVm(variable as PrayerViewModel?)
        } else if (BR.session == variableId) {
            setSession(variable as PrayerSession?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setSession(Session: PrayerSession?) {
        mSession = Session
    }

    /**
     * Registration in slot 0 is what routes the view model's property notifications back through
     * onFieldChange.
     */
    override fun setVm(Vm: PrayerViewModel?) {
        updateRegistration(0, Vm)
        mVm = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 ->
                return onChangeVm(`object` as PrayerViewModel?, fieldId)
        }
        return false
    }

    /**
     * Returning true tells the framework to schedule a rebind; unknown property ids leave the
     * flags alone and return false.
     */
    private fun onChangeVm(Vm: PrayerViewModel?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        } else if (fieldId == BR.visibleStep) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        } else if (fieldId == BR.prayerStep) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        } else if (fieldId == BR.prayerDone) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Flags are copied and cleared under the lock, so a change that arrives during this pass sets
     * new bits and triggers another rebind.
     */
    override fun executeBindings() {
        var flag2 = 0L
        synchronized(this) {
            flag2 = mDirtyFlags
            mDirtyFlags = 0
        }
        var prayerStep: PrayerStep? = null
        val vm = mVm
        var notPrayerDone = false
        var visibleStep = false
        var notVisibleStep = false

        // 0x3D is the union of every view-model bit and 0x20; with none of them set, no property
        // is read.
        if (flag2 and 0x3DL != 0L) {
            if (flag2 and 0x29L != 0L && vm != null) {
                prayerStep = vm.prayerStep
            }

            if (flag2 and 0x31L != 0L) {
                notPrayerDone = !(vm?.prayerDone ?: false)
            }

            if (flag2 and 0x2DL != 0L) {
                visibleStep = vm?.visibleStep ?: false

                // The prayer step only matters for the pager while the step is visible
                flag2 = if (visibleStep) flag2 or 0x80L else flag2 or 0x40L

                // 0x25 is the view-model, visibleStep and full-rebind bits, the ones that can
                // change the button's visibility.
                if (flag2 and 0x25L != 0L) {
                    notVisibleStep = !visibleStep
                }
            }
        }

        val stepNotTopic: Boolean
        // The step is re-read here, because a visibleStep change alone (flags 0x4 with the step
        // visible) sets 0x80 without reading it above; the pager then accepts swipes unless the
        // step is TOPIC, while the button text stays as it was.
        if (flag2 and 0x80L != 0L) {
            if (vm != null) prayerStep = vm.prayerStep
            stepNotTopic = prayerStep != PrayerStep.TOPIC
        } else {
            stepNotTopic = false
        }
        val pagerInputEnabled = visibleStep && stepNotTopic

        // 0x31 covers changes of the view model, prayerDone, or a full rebind; once prayerDone is
        // true, both views are disabled.
        if (flag2 and 0x31L != 0L) {
            imageView.isEnabled = notPrayerDone
            button.isEnabled = notPrayerDone
        }

        if (flag2 and 0x25L != 0L) {
            ViewBinding.setInvisible(button, notVisibleStep)
        }

        if (flag2 and 0x29L != 0L) {
            // A null step, possible when vm is null, leaves the current button text in place.
            prayerStep?.let { button.text = button.context.getString(it.textRes) }
        }

        if (flag2 and 0x2DL != 0L) {
            viewPager.isUserInputEnabled = pagerInputEnabled
        }
    }

    companion object {
        /**
         * Maps the ids of views without binding tags to slots 4 to 6 of the bindings array,
         * matching the casts in the constructor.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.scrollable_container, 4)
            sViewsWithIds.put(R.id.circleIndicator3, 5)
            sViewsWithIds.put(R.id.textView, 6)
        }
    }
}
