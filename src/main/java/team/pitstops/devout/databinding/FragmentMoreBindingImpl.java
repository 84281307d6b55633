/*
 * Binds the "more" screen's two lists, each to its own MoreAdapter. Each setter registers its
 * adapter as observed field 0 or 1, stores it, sets its own dirty bit and requests a rebind. A
 * change reported on either registered adapter sets the same bit through onFieldChange.
 * executeBindings clears all bits under the lock and rebinds only the list whose bit, or the
 * invalidate-all bit 0x4, was set.
 */
package team.pitstops.devout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import team.pitstops.devout.ui.more.MoreAdapter;

public class FragmentMoreBindingImpl extends FragmentMoreBinding  {

    /**
     * Slots 3 to 8 of the bindings array come from these ids and feed the superclass constructor's
     * card, label, icon and version views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
                sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(2131296935, 3);
            sViewsWithIds.put(2131296836, 4);
            sViewsWithIds.put(2131296727, 5);
            sViewsWithIds.put(2131296725, 6);
            sViewsWithIds.put(2131296465, 7);
            sViewsWithIds.put(2131296463, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 covers slot 0 for the root, slots 1 and 2 for the two lists and slots 3
        // to 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the registration slots 0 and 1 used by the two adapter
        // setters.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The lists' tags are cleared only after the superclass constructor has assigned
        // optionList and settingList.
        this.optionList.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.settingList.setTag(null);
        
        setRootTag(root);
        // Sets bit 0x4, which both list checks in executeBindings include, so the first pass binds
        // both lists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Ids 39 and 38 are the same ones the setters pass to notifyPropertyChanged; any other
            // id returns false without changes.
            if (39 == variableId) {
            setMoreSettingAdapter((MoreAdapter) variable);
        }
        else if (38 == variableId) {
            setMoreOptionAdapter((MoreAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoreSettingAdapter(@Nullable MoreAdapter MoreSettingAdapter) {
        // Registering under slot 0 makes later changes on this adapter arrive in onFieldChange
        // with localFieldId 0; registering a new object in the same slot takes the place of the
        // old one.
        updateRegistration(0, MoreSettingAdapter);
        this.mMoreSettingAdapter = MoreSettingAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setMoreOptionAdapter(@Nullable MoreAdapter MoreOptionAdpater) {
        updateRegistration(1, MoreOptionAdpater);
        this.mMoreOptionAdpater = MoreOptionAdpater;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the list: 0 for settings, 1 for options; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeMoreSettingAdapter(fieldId);
            case 1 :
                return onChangeMoreOptionAdapter(fieldId);
        }
        return false;
    }
    public final boolean onChangeMoreSettingAdapter(int fieldId) {
        // Only fieldId 0 counts as a change here; other field ids return false and leave the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMoreOptionAdapter(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing happen in one locked step, so bits set by a concurrent setter
            // survive until the next pass.
            mDirtyFlags = 0;
        }
        MoreAdapter moreSettingAdapter = mMoreSettingAdapter;
        MoreAdapter moreOptionAdpater = mMoreOptionAdpater;
        // 0x6 is the option bit 0x2 plus invalidate-all 0x4: after setMoreOptionAdapter alone the
        // flags are 0x2, 0x2 & 0x6 is nonzero, so optionList rebinds, while 0x2 & 0x5 is zero, so
        // settingList is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            team.pitstops.devout.binding.ViewBinding.setRecyclerAdapter(this.optionList, moreOptionAdpater);
        }
        // 0x5 is the setting bit 0x1 plus invalidate-all 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            team.pitstops.devout.binding.ViewBinding.setRecyclerAdapter(this.settingList, moreSettingAdapter);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moreSettingAdapter
        flag 1 (0x2L): moreOptionAdpater
    flag mapping end*/
}
