/*
 * Binds the notification setting screen and forwards its afternoon flag into the included item
 * binding. setAfternoonNotiOn stores the flag, sets bit 0x2 and requests a rebind. invalidateAll
 * sets bit 0x4 and also invalidates the included binding. executeBindings passes the flag to
 * includedItem.setNotificationOn when either bit is set, then always runs the included binding's
 * own pending work. Lifecycle owner and pending-binding checks are passed on to the included
 * binding as well.
 */
package team.pitstops.devout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import team.pitstops.devout.R;

public class FragmentNotificationSettingBindingImpl extends FragmentNotificationSettingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
                // The included layout table has four slots; it records that the root at slot 0
                // includes the item_notification_setting layout, whose binding goes into slot 1.
                sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
            sIncludes.setIncludes(0
            , new String[] {"item_notification_setting"}
            , new int[] {1}
            , new int[] {2131492982});
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(2131296380, 2);
            sViewsWithIds.put(R.id.title, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentNotificationSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 covers the root, the included binding and the two views from
        // sViewsWithIds; sIncludes lets mapBindings inflate-bind the included layout into slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included binding, which reports through onFieldChange slot 0.
        super(bindingComponent, root, 1
            , (team.pitstops.devout.databinding.ItemNotificationSettingBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the included binding to this one so it is run as part of this binding's pass
        // rather than on its own.
        setContainedBinding(this.includedItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate-all bit; the included binding is invalidated too, so
                // both are fully rebound.
                mDirtyFlags = 0x4L;
        }
        includedItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (includedItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (3 == variableId) {
            // Unboxing: a null value throws NullPointerException and a non-Boolean throws
            // ClassCastException; any other id returns false.
            setAfternoonNotiOn((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAfternoonNotiOn(boolean AfternoonNotiOn) {
        this.mAfternoonNotiOn = AfternoonNotiOn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so that any LiveData observed in the included layout follows
        // the same lifecycle.
        includedItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemBinding(fieldId);
        }
        return false;
    }
    public final boolean onChangeItemBinding(int fieldId) {
        // Only fieldId 0 counts; it sets bit 0x1, which the 0x6 check in executeBindings does not
        // include, so it does not resend the flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Copies and clears the flags in one locked step so bits set during this pass are kept
            // for the next one.
            mDirtyFlags = 0;
        }
        boolean afternoonNotiOn = mAfternoonNotiOn;
        // 0x6 is the flag bit 0x2 plus invalidate-all 0x4: after setAfternoonNotiOn(true) the
        // flags are 0x2, so the included item receives true; with only 0x1 set nothing is
        // forwarded.
        if ((dirtyFlags & 0x6L) != 0) {
            includedItem.setNotificationOn(afternoonNotiOn);
        }
        // Runs after the flag is forwarded, so the included binding applies the new value in the
        // same pass.
        executeBindingsOn(includedItem);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedItem
        flag 1 (0x2L): afternoonNotiOn
    flag mapping end*/
}
