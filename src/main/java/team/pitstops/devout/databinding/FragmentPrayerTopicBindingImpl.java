/*
 * Binds the prayer topic screen to a PrayerViewModel; its only expression drives btnSelect's
 * selected state from vm.isRandomTopic(). setVm registers the view model as observable local field
 * 0. As a result, both replacing the view model and the view model's own change notifications set
 * dirty bits and request a rebind. executeBindings then reads the flag and hands it to
 * ViewBinding.setSelectedState.
 */
package team.pitstops.devout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import team.pitstops.devout.R;

import team.pitstops.devout.binding.ViewBinding;
import team.pitstops.devout.ui.prayer.PrayerViewModel;

public class FragmentPrayerTopicBindingImpl extends FragmentPrayerTopicBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five id-only views take slots 2 to 6 of the seven-slot array. Slot 0 is the root and
        // slot 1 is btnSelect, the one view with a binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(2131296878, 3);
        sViewsWithIds.put(2131296939, 4);
        sViewsWithIds.put(2131296441, 5);
        sViewsWithIds.put(2131296944, 6);
    }
    @NonNull
    public final NestedScrollView mboundView0;

    public FragmentPrayerTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));}
    private FragmentPrayerTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[6]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // The tag on btnSelect is cleared once it has been mapped.
        this.btnSelect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit. Together with 0x1 (view model replaced or wholly
                // changed) and 0x2 (field 52 changed), it makes up the mask 0x7 that
                // executeBindings tests.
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
        if (69 == variableId) {
            setVm((PrayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PrayerViewModel Vm) {
        // This ties local field 0 to the new view model, replacing any earlier registration, so
        // later notifications from it arrive in onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm(fieldId);
        }
        return false;
    }
    /**
     * Worked example: when the view model notifies field 52, bit 0x2 is set. Since 0x2 & 0x7 is
     * nonzero, executeBindings re-reads isRandomTopic and reapplies it. Any other field id returns
     * false and triggers nothing.
     */
    public final boolean onChangeVm(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset under the lock, so notifications during this pass
            // leave bits for the next one.
            mDirtyFlags = 0;
        }
        PrayerViewModel vm = mVm;
        boolean randomTopic = false;

        if ((dirtyFlags & 0x7L) != 0) {
                // With no view model, randomTopic stays false, so btnSelect is given the
                // unselected state.
                if (vm != null) {
                    randomTopic = vm.isRandomTopic();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBinding.setSelectedState(this.btnSelect, randomTopic);
        }
    }
    /**
     * This initializer runs before the constructor body, whose invalidateAll replaces the all-ones
     * value with 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
