/*
 * Binds a screen layout that holds a list, a back image, a title and a tab bar. It has no
 * variables and no observed fields. Each pass is therefore driven only by the 0x1 bit that
 * invalidateAll sets, and executeBindings uses that bit to turn off change animations on the
 * list's item animator.
 */
package team.pitstops.devout.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.google.android.material.tabs.TabLayout

import team.pitstops.devout.R

class FragmentSelectBibleBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentSelectBibleBinding(bindingComponent, root, 0, bindings[2] as AppCompatImageView, bindings[1] as RecyclerView, bindings[4] as TabLayout, bindings[3] as TextView) {

    /**
     * -1 sets every bit, so the binding counts as pending before the first pass. The init block
     * then replaces it with 1 through invalidateAll.
     */
    var mDirtyFlags = (-1).toLong()

    val constraintRoot: ConstraintLayout

    init {
        this.bibleList.setTag(null)
        constraintRoot = bindings[0] as ConstraintLayout
        this.constraintRoot.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * mapBindings fills a five-slot array. Slots 0 and 1 hold the tagged root and list. Slots 2 to
     * 4 come from the ids in sViewsWithIds and match the casts passed to the superclass.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

    override fun hasPendingBindings(): Boolean = synchronized(this) {
        mDirtyFlags != 0L
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean = true

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    public override fun executeBindings() {
        // Reads and clears the flags in one locked step, so a request made during the pass stays
        // set for the next pass.
        val dirtyFlags = synchronized(this) {
            (mDirtyFlags).also {
                mDirtyFlags = 0
            }
        }

        if (dirtyFlags and 0x1L != 0L) {
            // Disable change animations so list updates don't flicker
            val animator = this.bibleList.itemAnimator as? SimpleItemAnimator
            // Only a SimpleItemAnimator exposes this switch. Any other animator, or none, is left
            // as it is.
            if (animator != null) {
                animator.supportsChangeAnimations = false
            }
        }
    }

    companion object {
        val sViewsWithIds: SparseIntArray = SparseIntArray().also {
            it.put(R.id.back_button, 2)
            it.put(R.id.title, 3)
            it.put(R.id.tab_layout, 4)
        }
    }

}
