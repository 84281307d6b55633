/*
 * Concrete binding for the reinstall prompt layout. The public constructor maps the tree into five
 * slots, and the private one passes them to the parent and keeps the root layout. setVariable
 * stores the exception string directly in mException. executeBindings only clears the dirty flag,
 * so the stored string changes no view.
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

import team.pitstops.devout.R;

public class ActivityExceptionReinstallBindingImpl extends ActivityExceptionReinstallBinding
{

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static
    {
        // Ids fill slots 1 to 4, and slot 0 is the ConstraintLayout root, which is read by index.
        viewIds.put(2131296533, 1);
        viewIds.put(R.id.title, 2);
        viewIds.put(2131296500, 3);
        viewIds.put(2131296793, 4);
    }

    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout layout;

    public ActivityExceptionReinstallBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private ActivityExceptionReinstallBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings)
    {
        // Slots reach the parent in its parameter order: button from slot 3, icon from slot 1,
        // message from slot 4 and the last TextView from slot 2.
        super(bindingComponent, root, 0, (TextView) bindings[3], (AppCompatImageView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[2]);
        this.layout = (ConstraintLayout) bindings[0];
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // This bit only makes hasPendingBindings return true until the next pass clears it.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 23 is the exception variable id. The value is assigned without touching mDirtyFlags or
        // requesting a rebind, and any other id returns false.
        if (23 == variableId)
        {
            mException = (String) variable;
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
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
