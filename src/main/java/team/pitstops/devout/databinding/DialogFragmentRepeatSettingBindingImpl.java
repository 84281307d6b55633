/*
 * Binds a layout made of a root ConstraintLayout, a RecyclerView and a MaterialButton, with one
 * bindable variable: an AlarmRepeatSettingAdapter that is pushed into the list. setAdapter,
 * reached directly or through setVariable, records the change as a dirty bit and asks for a
 * rebind. executeBindings later takes and clears those bits under the object's lock. If the
 * adapter bit or the full-invalidate bit is set, it hands the adapter to
 * ViewBinding.setRecyclerAdapter. The constructor calls invalidateAll, so the first executed pass
 * binds the adapter even if none was set.
 */
package team.pitstops.devout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import team.pitstops.devout.binding.ViewBinding;
import team.pitstops.devout.ui.alarm.AlarmRepeatSettingAdapter;

public class DialogFragmentRepeatSettingBindingImpl extends DialogFragmentRepeatSettingBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps one view id to slot 2 of the bindings array, which the private constructor casts to
        // the MaterialButton.
        sViewsWithIds.put(2131296406, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public DialogFragmentRepeatSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 3 slots: slot 0 holds the root
        // ConstraintLayout, slot 1 the RecyclerView and slot 2 the view found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DialogFragmentRepeatSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the marker tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.repeatList.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit, so the first pass binds even if setAdapter is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already makes executeBindings act:
                // its mask 0x3 covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id this binding uses for the adapter, the same id sent through
        // notifyPropertyChanged in setAdapter. Other ids return false, so the caller knows the
        // variable does not belong here.
        if (2 == variableId) {
            setAdapter((AlarmRepeatSettingAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable AlarmRepeatSettingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // ORing keeps any bit set by invalidateAll that no pass has consumed yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock, so a change made during the pass sets
            // new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlarmRepeatSettingAdapter adapter = mAdapter;
        // Example: after only setAdapter the flags are 0x1, and 0x1 & 0x3 is nonzero, so the list
        // gets the adapter. A null adapter is passed on as is.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBinding.setRecyclerAdapter(this.repeatList, adapter);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
