/*
 * Binds the alarm-setting screen: it finds the layout's views, then passes an AlarmSettingAdapter
 * to the repeatList RecyclerView and hides contentLayout when the app may draw overlays. Setting
 * the adapter or calling invalidateAll sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and reapplies only the bindings
 * whose mask matches. The constructor ends with invalidateAll so that the first pass runs every
 * binding.
 */
package team.pitstops.devout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import team.pitstops.devout.R;

import team.pitstops.devout.extensions.ContextExtensionsKt;

import team.pitstops.devout.binding.ViewBinding;
import team.pitstops.devout.ui.alarm.AlarmSettingAdapter;

public class FragmentAlarmSettingBindingImpl extends FragmentAlarmSettingBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each layout view id to its slot in the bindings array. Slots 3 to 9 are filled by
        // id; slots 0 to 2 hold tagged views (root, contentLayout, repeatList).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296380, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(2131296357, 6);
        sViewsWithIds.put(R.id.icon, 7);
        sViewsWithIds.put(2131296500, 8);
        sViewsWithIds.put(2131296413, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;

    public FragmentAlarmSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array, one slot per captured view, indices 0 to 9,
        // matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentAlarmSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[6]
            , (AppCompatImageView) bindings[3]
            , (MaterialButton) bindings[9]
            , (MaterialTextView) bindings[8]
            , (AppCompatImageView) bindings[7]
            , (RecyclerView) bindings[2]
            , (NestedScrollView) bindings[5]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tags mapBindings used to find these views are cleared once the views are captured.
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.repeatList.setTag(null);
        setRootTag(root);
        // This replaces the initial all-ones flags with 0x2, so the first executeBindings runs
        // both bindings, because masks 0x2 and 0x3 both contain that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, is enough here: 0x2 is in every mask in executeBindings, so
                // any bits it overwrites are covered anyway.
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
        // Id 2 is the only variable this layout takes. Any other id returns false, so the caller
        // knows the value was not applied.
        if (2 == variableId) {
            setAdapter((AlarmSettingAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable AlarmSettingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told first, then a rebind is scheduled. The view itself
        // only changes later, in executeBindings.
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
            // Flags are copied and cleared in one locked step. A change that arrives during
            // binding then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        AlarmSettingAdapter adapter = mAdapter;

        // Only the invalidate-all bit reruns this. The overlay permission is therefore checked on
        // the first bind and on later invalidateAll calls, not when the adapter changes.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBinding.setInvisible(this.contentLayout, ContextExtensionsKt.canDrawOverlays(getRoot().getContext()));
        }
        // 0x3 is the adapter bit 0x1 combined with the invalidate bit 0x2. A null adapter is
        // passed on as is.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBinding.setRecyclerAdapter(this.repeatList, adapter);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): invalidate all
    */
}
