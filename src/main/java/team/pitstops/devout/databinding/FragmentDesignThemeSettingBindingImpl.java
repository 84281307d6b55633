/*
 * Binds the design-theme setting screen, keeping the theme list's RecyclerView adapter in step
 * with the adapter variable. setAdapter, called directly or through setVariable with id 2, stores
 * the adapter, sets dirty bit 0x1 and asks for a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings later takes and clears the dirty bits under the object lock, and passes the
 * adapter to ViewBinding.setRecyclerAdapter when either bit was set.
 */
package team.pitstops.devout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import team.pitstops.devout.R;

import team.pitstops.devout.ui.more.designtheme.DesignThemeSettingAdapter;

public class FragmentDesignThemeSettingBindingImpl extends FragmentDesignThemeSettingBinding  {

    /**
     * Keys are view ids and values are slots in the bindings array, for views found by id rather
     * than by tag; slots 2 to 4 go to the superclass constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
                sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(2131296380, 2);
            sViewsWithIds.put(R.id.title, 3);
            sViewsWithIds.put(2131296466, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView themeList;

    public FragmentDesignThemeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 covers slot 0 for the root layout, slot 1 for the theme list and slots
        // 2 to 4 from sViewsWithIds; no included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentDesignThemeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that let mapBindings locate this view.
        this.rootLayout.setTag(null);
        this.themeList = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.themeList.setTag(null);
        
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the adapter, even while it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            // Any other id changes nothing and returns false; a value of the wrong type fails the
            // cast with ClassCastException.
            if (2 == variableId) {
            setAdapter((DesignThemeSettingAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable DesignThemeSettingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step, so a setter running during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DesignThemeSettingAdapter adapter = mAdapter;
        // 0x3 is the adapter bit plus the invalidate-all bit: after setAdapter alone the flags are
        // 0x1, and 0x1 & 0x3 is nonzero, so the list gets the new adapter; with flags 0 the list
        // is not touched.
        if ((dirtyFlags & 0x3L) != 0) {
            team.pitstops.devout.binding.ViewBinding.setRecyclerAdapter(this.themeList, adapter);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
