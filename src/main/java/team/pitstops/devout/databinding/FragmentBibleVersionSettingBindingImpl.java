/*
 * Binds the Bible version setting layout. An adapter set through setAdapter, or setVariable with
 * id 2, goes to versionList, and saveButton is made invisible whenever everything is invalidated.
 * Each setter sets a dirty bit and requests a rebind. executeBindings takes and clears the bits
 * under the lock and applies the bindings whose masks match.
 */
package team.pitstops.devout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import team.pitstops.devout.R;

import team.pitstops.devout.binding.ViewBinding;
import team.pitstops.devout.ui.more.bibleversion.BibleVersionSettingAdapter;

public class FragmentBibleVersionSettingBindingImpl extends FragmentBibleVersionSettingBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 7 are found by view id; slots 0 to 2 are the tagged root, versionList and
        // saveButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296380, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(2131296476, 5);
        sViewsWithIds.put(2131296466, 6);
        sViewsWithIds.put(R.id.copyright, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentBibleVersionSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentBibleVersionSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (RecyclerView) bindings[1]
            , (AppCompatButton) bindings[2]
            , (Button) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        this.versionList.setTag(null);
        this.saveButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Flags become 0x2, so the first pass hides saveButton and sets the adapter. The adapter
        // is still null if setAdapter has not run before that pass.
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
        // Id 2 selects the adapter; any other id is left unset and reported with false.
        if (2 == variableId) {
            setAdapter((BibleVersionSettingAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BibleVersionSettingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners on this binding. requestRebind schedules
        // executeBindings rather than running it now.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // adapter
        BibleVersionSettingAdapter adapter = mAdapter;

        // 0x3 covers a new adapter (0x1) and invalidate (0x2). A null adapter is passed on as is.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBinding.setRecyclerAdapter(this.versionList, adapter);
        }
        // Only the invalidate bit applies here, so saveButton is hidden on the first pass and
        // after each invalidateAll. Setting an adapter does not show it again.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBinding.setInvisible(this.saveButton, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): invalidate all
    */
}
