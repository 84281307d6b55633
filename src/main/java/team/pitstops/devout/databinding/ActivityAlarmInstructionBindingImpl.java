/*
 * Concrete binding for the alarm instruction layout. The public constructor maps the inflated view
 * tree into an array through viewIds, and the private constructor casts the array slots into the
 * parent's fields. The dirty-flag methods then track whether a rebind is pending. The layout has
 * no variables to bind, so executeBindings only clears the flags.
 */
package team.pitstops.devout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import team.pitstops.devout.R;

public class ActivityAlarmInstructionBindingImpl extends ActivityAlarmInstructionBinding
{

    /**
     * Maps view ids to slots in the bindings array. Slot 0 holds the root layout, which the
     * constructor reads from bindings[0] without an entry here.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static
    {
        viewIds.put(R.id.icon, 1);
        viewIds.put(2131296502, 2);
        viewIds.put(2131296619, 3);
    }

    /**
     * Starts at -1 so every bit reads as dirty until invalidateAll sets the field to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityAlarmInstructionBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root)
    {
        // 4 is the size of the bindings array: the root at slot 0 plus the three ids mapped in
        // viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private ActivityAlarmInstructionBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings)
    {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[2],
                (AppCompatImageView) bindings[1],
                (LottieAnimationView) bindings[3]);
        // Clears the tag that the mapping step used to locate the root view.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // the field to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId,
            @Nullable Object variable)
    {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            mDirtyFlags = 0;
        }
    }
}
