/*
 * Keeps single selection among the MaterialButton children of a grid, like a radio group. A
 * hierarchy listener registered at construction gives each added button an id if it has none and
 * attaches a shared check tracker. When a button becomes checked, the tracker unchecks the
 * previous one, records the new id and notifies the listener. The ignoreCheckChanges flag wraps
 * those programmatic unchecks so the tracker does not react to its own changes.
 */
package team.pitstops.devout.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.GridLayout
import com.google.android.material.button.MaterialButton

class RadioGridGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GridLayout(context, attrs) {

    private companion object {
        private const val defaultId = View.NO_ID
    }

    /**
     * NO_ID here means no button is selected.
     */
    private var checkedId = defaultId
    private var onCheckedChangeListener: OnCheckedChangeListener? = null
    private var ignoreCheckChanges = false

    val checkedButtonId
        get() = checkedId

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(group: RadioGridGroup, checkedId: Int)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        onCheckedChangeListener = listener
    }

    private val checkedStateTracker = CheckedStateTracker()
    private val passThroughListener = PassThroughHierarchyChangeListener()

    init {
        // Registered through super because this class's override discards hierarchy listeners.
        super.setOnHierarchyChangeListener(passThroughListener)
    }

    private inner class CheckedStateTracker : MaterialButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: MaterialButton, isChecked: Boolean) {
            if (ignoreCheckChanges) {
                return
            }
            // Unchecking a button clears the selection only if it was the selected one.
            if (!isChecked) {
                if (buttonView.id == checkedId) {
                    setCheckedId(defaultId)
                }
                return
            }
            // Checking B while A is selected unchecks A under the flag, so A's callback returns
            // early. The listener then fires once, for B.
            ignoreCheckChanges = true
            if (checkedId != defaultId) {
                setButtonChecked(checkedId, false)
            }
            ignoreCheckChanges = false
            setCheckedId(buttonView.id)
        }
    }

    private fun setCheckedId(id: Int) {
        checkedId = id
        onCheckedChangeListener?.onCheckedChanged(this, checkedId)
    }

    fun setButtonChecked(viewId: Int, checked: Boolean) {
        // findViewById also searches nested descendants; a missing id or a non-MaterialButton view
        // is ignored.
        val checkedView: View? = findViewById(viewId)
        if (checkedView is MaterialButton) {
            checkedView.isChecked = checked
        }
    }

    private inner class PassThroughHierarchyChangeListener : OnHierarchyChangeListener {
        private var delegate: OnHierarchyChangeListener? = null

        override fun onChildViewAdded(parent: View, child: View) {
            // Only direct MaterialButton children are tracked.
            if (parent === this@RadioGridGroup && child is MaterialButton) {
                val id = child.id
                if (id == defaultId) {
                    // A generated id lets the tracker match the button against checkedId.
                    child.id = View.generateViewId()
                }
                child.addOnCheckedChangeListener(checkedStateTracker)
            } else {
                if (delegate != null) {
                    delegate!!.onChildViewAdded(parent, child)
                }
            }
        }

        override fun onChildViewRemoved(parent: View, child: View?) {
            if (parent === this@RadioGridGroup && child is MaterialButton) {
                child.removeOnCheckedChangeListener(checkedStateTracker)
            } else if (delegate != null) {
                delegate!!.onChildViewRemoved(parent, child)
            }
        }
    }

    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(event)
        // Reports this class's name to accessibility services instead of GridLayout's.
        event.className = "team.pitstops.devout.ui.custom.${RadioGridGroup::class.simpleName}"
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        info.className = "team.pitstops.devout.ui.custom.${RadioGridGroup::class.simpleName}"
    }

    override fun setOnHierarchyChangeListener(listener: OnHierarchyChangeListener?) {
        // Hierarchy listeners set from outside are ignored
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        if (child is MaterialButton) {
            // A button that is already checked when added takes over the selection, so among
            // several the last added wins.
            if (child.isChecked) {
                ignoreCheckChanges = true
                if (checkedId != defaultId) {
                    setButtonChecked(checkedId, false)
                }
                ignoreCheckChanges = false
                setCheckedId(child.id)
            }
        }
        super.addView(child, index, params)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // After inflation, the selected button is checked again without triggering the tracker,
        // and the listener is notified of it.
        if (checkedId != defaultId) {
            ignoreCheckChanges = true
            setButtonChecked(checkedId, true)
            ignoreCheckChanges = false
            setCheckedId(checkedId)
        }
    }
}
