/*
 * Concrete binding for the exception log layout. The view tree is mapped into three slots, with
 * the ScrollView root at slot 0, and the button and log text view are handed to the parent.
 * Nothing is bound, so the dirty flag only records whether a rebind is pending.
 */
package team.pitstops.devout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class ActivityExceptionLogBindingImpl extends ActivityExceptionLogBinding
{

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static
    {
        // These two ids fill slots 1 and 2, which go to the parent as the button and the log text
        // view.
        viewIds.put(2131296837, 1);
        viewIds.put(2131296917, 2);
    }

    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ScrollView scrollView;

    public ActivityExceptionLogBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root)
    {
        // 3 slots: the root plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private ActivityExceptionLogBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings)
    {
        super(bindingComponent, root, 0, (Button) bindings[1], (MaterialTextView) bindings[2]);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // the field.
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
            // Clearing the flag is the whole pass, because no variable or expression feeds these
            // views.
            mDirtyFlags = 0;
        }
    }
}
