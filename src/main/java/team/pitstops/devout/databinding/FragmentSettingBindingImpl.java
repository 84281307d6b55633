/*
 * Sets the adapters of the customization and about lists on the settings screen. Each setter
 * stores its adapter, observes it in slot 0 or 1, marks bit 0x1 or 0x2 and requests a rebind.
 * executeBindings then passes each marked adapter to ViewBinding.setRecyclerAdapter for its own
 * list. Bit 0x4 is the full-refresh bit from invalidateAll and covers both lists.
 */
package team.pitstops.devout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSettingBindingImpl extends FragmentSettingBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Six view ids go to slots 3 to 8, matching the casts in the private constructor. Slots 0
        // to 2 are the root, the customization list and the about list.
        sViewsWithIds.put(2131296380, 3);
        sViewsWithIds.put(2131296936, 4);
        sViewsWithIds.put(2131296485, 5);
        sViewsWithIds.put(2131296483, 6);
        sViewsWithIds.put(2131296272, 7);
        sViewsWithIds.put(2131296270, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, numbered 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the customization adapter and 1 for the about adapter, as
        // routed in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.aboutList.setTag(null);
        this.customizationList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits in both masks, 0x6 and 0x5, so both lists get their adapters again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 and 1 are the ids the two setters report through notifyPropertyChanged. Anything else
        // returns false.
        if (16 == variableId) {
            setCustomizationAdapter((team.pitstops.devout.ui.more.MoreAdapter) variable);
        }
        else if (1 == variableId) {
            setAboutAdapter((team.pitstops.devout.ui.more.MoreAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomizationAdapter(@Nullable team.pitstops.devout.ui.more.MoreAdapter CustomizationAdapter) {
        // Slot 0 now observes the new customization adapter, so its change events arrive in
        // onCustomizationAdapterChange.
        updateRegistration(0, CustomizationAdapter);
        this.mCustomizationAdapter = CustomizationAdapter;
        synchronized(this) {
            // 0x1 is only in mask 0x5, so the about list is left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setAboutAdapter(@Nullable team.pitstops.devout.ui.more.MoreAdapter AboutAdapter) {
        updateRegistration(1, AboutAdapter);
        this.mAboutAdapter = AboutAdapter;
        synchronized(this) {
            // 0x2 is only in mask 0x6, so the customization list is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the customization adapter and slot 1 the about adapter. Other slots are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onCustomizationAdapterChange(fieldId);
            case 1 :
                return onAboutAdapterChange(fieldId);
        }
        return false;
    }
    public final boolean onCustomizationAdapterChange(int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the whole adapter as changed and sets the same bit as
            // setCustomizationAdapter.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onAboutAdapterChange(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so bits set while the lists are updated survive for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once per pass. A null adapter is still passed on when its bit is
        // set.
        team.pitstops.devout.ui.more.MoreAdapter customizationAdapter = mCustomizationAdapter;
        team.pitstops.devout.ui.more.MoreAdapter aboutAdapter = mAboutAdapter;

        // Example: after only setAboutAdapter, the flags are 0x2. Since 0x2 & 0x6 is nonzero and
        // 0x2 & 0x5 is zero, only aboutList is updated.
        if ((dirtyFlags & 0x6L) != 0) {
            team.pitstops.devout.binding.ViewBinding.setRecyclerAdapter(this.aboutList, aboutAdapter);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            team.pitstops.devout.binding.ViewBinding.setRecyclerAdapter(this.customizationList, customizationAdapter);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
