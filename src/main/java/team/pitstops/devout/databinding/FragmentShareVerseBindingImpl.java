/*
 * Drives an included share-card binding from a ShareViewModel. The parent holds the view model,
 * reads its card resource and verse text size, and pushes them, with the view model itself, into
 * cardBinding. The child is linked with setContainedBinding, invalidated and checked for pending
 * work along with the parent, and given the parent's lifecycle owner. Bits: 0x1 child change, 0x2
 * view model object, 0x4 its field 12, 0x8 its field 67, 0x10 full refresh. Every executeBindings
 * ends by running the child's bindings.
 */
package team.pitstops.devout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import team.pitstops.devout.R;

public class FragmentShareVerseBindingImpl extends FragmentShareVerseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The include found under slot 0 is bound into slot 1, which the constructor casts to
        // LayoutShareVerseCardBinding. The 9 matches the slot count given to mapBindings.
        sIncludes.setIncludes(0, 
            new String[] {"layout_share_verse_card"},
            new int[] {1},
            new int[] {2131492994});
        sViewsWithIds = new android.util.SparseIntArray();
        // Seven view ids go to slots 2 to 8, matching the casts in the private constructor.
        sViewsWithIds.put(2131296380, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(2131296518, 4);
        sViewsWithIds.put(2131296530, 5);
        sViewsWithIds.put(2131296758, 6);
        sViewsWithIds.put(2131296805, 7);
        sViewsWithIds.put(2131296837, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentShareVerseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentShareVerseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the card binding and 1 for the view model.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (team.pitstops.devout.databinding.LayoutShareVerseCardBinding) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Links the card binding to this one. Its change events arrive in onFieldChange as
        // localFieldId 0.
        setContainedBinding(this.cardBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in masks 0x1e, 0x1a, 0x16 and 0x12, so all three values are pushed
                // again.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, because the parent's flags do not cover the child's own
        // views.
        cardBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the parent.
        if (cardBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 69 is the id setViewModel reports. Other ids return false.
        if (69 == variableId) {
            setViewModel((team.pitstops.devout.ui.share.ShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable team.pitstops.devout.ui.share.ShareViewModel ViewModel) {
        // Moves slot 1 observation to the new view model, so its field changes reach
        // onViewModelFieldChange.
        updateRegistration(1, ViewModel);
        this.mVm = ViewModel;
        synchronized(this) {
            // 0x2 is in every mask, so a new view model pushes the size, the resource and the view
            // model itself to the card.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so any LiveData it observes follows the parent's
        // lifecycle.
        cardBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCardBindingChange(fieldId);
            case 1 :
                return onViewModelFieldChange(fieldId);
        }
        return false;
    }
    public final boolean onCardBindingChange(int fieldId) {
        switch (fieldId) {
            // 0x1 is in none of the masks in executeBindings, so a child change pushes no values.
            // The pass it triggers still ends in executeBindingsOn for the child.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onViewModelFieldChange(int fieldId) {
        switch (fieldId) {
            // Field 0 means the whole view model changed. Field 12 sets 0x4 (card resource, mask
            // 0x16) and field 67 sets 0x8 (text size, mask 0x1a).
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 12: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 67: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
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
            mDirtyFlags = 0;
        }
        team.pitstops.devout.ui.share.ShareViewModel vm = mVm;
        // With a null view model, the card receives size 0 and a null resource when their bits are
        // set.
        float vmVerseTextSize = 0;
        team.pitstops.devout.ui.share.VerseCardResource vmCardResource = null;

        if ((dirtyFlags & 0x1eL) != 0) {
            // Example: a field-67 change gives 0x8. That bit is inside 0x1e and 0x1a but not 0x16
            // or 0x12, so only the text size is read and pushed.
            if ((dirtyFlags & 0x1aL) != 0 && vm != null) {
                // read vm.verseTextSize
                vmVerseTextSize = vm.getVerseTextSize();
            }
            if ((dirtyFlags & 0x16L) != 0 && vm != null) {
                // read vm.cardResource
                vmCardResource = vm.getCardResource();
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            cardBinding.setCardResource(vmCardResource);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            cardBinding.setVerseTextSize(vmVerseTextSize);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The view model itself reaches the card only on 0x2 or 0x10.
            cardBinding.setVm(vm);
        }
        // Runs on every pass, so the child applies what was pushed above before this method
        // returns.
        executeBindingsOn(cardBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
