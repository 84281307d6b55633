/*
 * Binds the onboarding Bible version screen, which has no variables. It maps the views once in the
 * constructor, and its dirty flag only records whether a pass is pending. executeBindings just
 * clears that flag.
 */
package team.pitstops.devout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import team.pitstops.devout.R;

public class FragmentOnboardingBibleVersionBindingImpl extends FragmentOnboardingBibleVersionBinding  {

    /**
     * These ids fill slots 1 to 4 of the bindings array; R.id.title lands in slot 1 and the others
     * go to the skip button, description and list.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
                sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.title, 1);
            sViewsWithIds.put(2131296500, 2);
            sViewsWithIds.put(2131296976, 3);
            sViewsWithIds.put(2131296965, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentOnboardingBibleVersionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 covers the root at slot 0 plus the four views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentOnboardingBibleVersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slots set in sViewsWithIds: slot 2 is the skip view, slot 1 the
        // title, slot 4 the description and slot 3 the list.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, meaning everything needs a pass.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No views take values from variables here, so clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
